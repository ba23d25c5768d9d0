package com.sysato.lingmao.util;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.sysato.lingmao.domain.GameDetail;

/**
 * Shares the game page's detail between GameActivity and its tab fragments.
 */
public class WancmsViewModel extends ViewModel {

    private final MutableLiveData<GameDetail.CBean> game = new MutableLiveData<>();

    public MutableLiveData<GameDetail.CBean> getGame() {
        return game;
    }
}
