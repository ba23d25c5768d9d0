package com.sysato.lingmao.util;

/**
 * App-wide constants: the application id, the shared preferences files and their keys. The
 * remote config keys (SPKEY_OtherConfigData ... SPKEY_ConstantPTB) equal the names of the params
 * that getAppConfig answers with.
 */
public class AppConstant {

    public static final String ApplicationID = "com.sysato.lingmao";

    // SharedPreferences 文件名
    public static final String SharedPreferences_AppPreference = "AppPreference";
    public static final String SharedPreferences_ComPreference = "ComPreference";
    public static final String SharedPreferences_LongPreference = "LongPreference";

    // 远程配置
    public static final String SPKEY_OtherConfigData = "OtherConfigData";
    public static final String SPKEY_CardBlackList = "CardBlackList";
    public static final String SPKEY_ConstantData = "ConstantData";
    public static final String SPKEY_SafePlay_Desc = "SafePlayDesc";
    public static final String SPKEY_ConstantPTB = "ConstantPTB";

    // 首次安装时的IP
    public static final String SPKEY_First_Install_IP = "First_Install_IP";
    public static final String SPKEY_First_Install_IP6 = "First_Install_IP6";

    // 登录
    public static final String SPKEY_QuickLogin_Times = "QuickLogin_Times";
    public static final String SPKEY_QuitLogin_Times = "QuitLogin_Times";
    public static final String SPKEY_USER_VIP_LEVEL = "USER_VIP_LEVEL";

    /** 每天手机快速登录的最多次数 */
    public static final int MAX_QuickLogin_Times = 3;
    /** 每天退出登录的最多次数 */
    public static final int MAX_QuitLogin_Times = 1;
}
