/*
 * Contract for an object that writes itself to an org.json JSONObject using a context, reads
 * itself back from one, and gives a short name.
 */
package com.sysato.lingmao.myinterface;

import android.content.Context;

import org.json.JSONObject;

/**
 * @desc json转换
 */
public interface JsonParseInterface {

    JSONObject buildJson(Context context);

    void parseJson(JSONObject jsonObject);

    String getShotName();

}
