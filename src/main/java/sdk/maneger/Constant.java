/*
 * Holds fixed configuration for the ad and account SDKs: channel and client credentials, media
 * identity, ad position IDs, and the key names used for role data reporting.
 */
package sdk.maneger;

public class Constant {

    //cp需要填写的参数start
    public static final String your_app_channel = "taptap"; //应用推广渠道
    public static final String your_tap_client_id = "YOUR_TAP_CLIENT_ID";
    public static final String your_tap_Client_Token = "YOUR_TAP_CLIENT_TOKEN";
//cp需要填写的参数end

    //sdk 的appId
    public static String your_media_id = "YOUR_MEDIA_ID";
    // sdk 的密钥
    public static final String your_media_key = "YOUR_MEDIA_KEY";
    // sdk 的名称
    public static final String your_media_name = "打僵尸我最强";


    //SPLASH_POSITION_ID为您申请到的开屏广告位ID，广告的展示尺寸大小与您申请广告位时选择的展示尺寸有关
    public static final String SPLASH_POSITION_ID = "890979897";
    /**
     * An int, while every other position ID in this class is a String.
     */
    public static final int INTERSTITIAL_POSITION_ID = 1042330;
    //VIDEO_POSITION_ID为您申请到的视频广告位ID,该广告位建议使用全屏类型展示（全屏类型一般展示视频广告，视频尺寸为：1280x720，如果您选择全屏横版需要指定方向为横版）
    public static final String VIDEO_POSITION_ID = "984389729";
    public static final String BANNER_POSITION_ID = "103678682";
    public static final String VIDEO_INTERSTITIAL_POSITION_ID = "103678973";
    public static final String NativeSamllExpress_ID="984389728";
    public static final String NativeExpress_ID="984389723";
    public static final String NativeUpSamllExpress_ID="983741170";
    // 角色信息数据上报相关
    public static final String ROLE_NAME = "roleName"; // 角色名称
    public static final String ROLE_ID = "roleId";  // 角色ID
    public static final String LEVEL = "level";    // 等级
    public static final String SERVER_NAME = "serverName"; // 服务器名称
    public static final String VIP = "vip";      // VIP等级
    public static final String PARTY = "party";    // 所属帮派
    // 版本号
    public static final String VERSION = "version";  // 应用程序版本号(APK)
}
