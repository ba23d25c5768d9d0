package com.sysato.lingmao.myinterface;

import com.sysato.lingmao.R;

/**
 * 动画效果接口
 */
public interface AnimAction {
    /**
     * 0 is never a valid resource id, so it marks no animation.
     */
    int NO_ANIM = 0;/** 无动画 */
    int TOAST = android.R.style.Animation_Toast;/** 吐丝动画 */
    int BOTTOM = R.style.BottomAnimStyle;//底部进入底部退出动画
    int RIGHT = R.style.RightAnimStyle;//右边进入右边退出动画
    int LEFT = R.style.LeftAnimStyle;//左部进入左部退出动画
    int TOP = R.style.TopAnimStyle;//顶部进入顶部退出动画
    int IOS = R.style.IOSAnimStyle;//IOS动画
    int SCALE = R.style.ScaleAnimStyle;//渐变放大动画
    /**
     * DEFAULT is the same style as SCALE.
     */
    int DEFAULT = R.style.ScaleAnimStyle;//默认动画
}
