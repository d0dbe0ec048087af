/*
 * Maps a skin index to the resources that change with the chosen skin. These are R.xml resources
 * for the button, forgot-password, camera and upload-media controls, colour resources for the
 * agreement text and home title, and asset paths for the left and right menu backgrounds. Every
 * method follows the same scheme: indices 1 to 10 each pick one entry, and any other value, such
 * as 0, a negative number or 11, falls back to the entry for index 1. The methods are static, keep
 * no state and can be called in any order.
 */
package net.dravator.temp.help;

import net.dravator.dangzeng.R;

/**
 * 实现皮肤变换
 */
public class Utils {

    /**
     * 点击按钮换肤
     * 
     * @param indexSkin
     * @return
     */
    public static int getResBtnClick(int indexSkin) {
        // Returns an R.xml id for the button's click-state resource; index 3 gives
        // R.xml.btn_click_3, and index 1 gives R.xml.btn_click, which has no numeric suffix.
        int resId;
        switch (indexSkin) {
            case 1:
                resId = R.xml.btn_click;
                break;
            case 2:
                resId = R.xml.btn_click_2;
                break;
            case 3:
                resId = R.xml.btn_click_3;
                break;
            case 4:
                resId = R.xml.btn_click_4;
                break;
            case 5:
                resId = R.xml.btn_click_5;
                break;
            case 6:
                resId = R.xml.btn_click_6;
                break;
            case 7:
                resId = R.xml.btn_click_7;
                break;
            case 8:
                resId = R.xml.btn_click_8;
                break;
            case 9:
                resId = R.xml.btn_click_9;
                break;
            case 10:
                resId = R.xml.btn_click_10;
                break;
            // Out-of-range indices such as 0 or 11 share index 1's resource, so resId is assigned
            // on every path.
            default:
                resId = R.xml.btn_click;
        }

        return resId;

    }

    /**
     * 忘记密码换肤
     * 
     * @param indexSkin
     * @return
     */
    public static int getResForgetPwd(int indexSkin) {
        // Same mapping for the forgot-password control: index 7 returns R.xml.forget_pwd_click_7,
        // and index 1 returns the unsuffixed R.xml.forget_pwd_click.
        int resId;
        switch (indexSkin) {
            case 1:
                resId = R.xml.forget_pwd_click;
                break;
            case 2:
                resId = R.xml.forget_pwd_click_2;
                break;
            case 3:
                resId = R.xml.forget_pwd_click_3;
                break;
            case 4:
                resId = R.xml.forget_pwd_click_4;
                break;
            case 5:
                resId = R.xml.forget_pwd_click_5;
                break;
            case 6:
                resId = R.xml.forget_pwd_click_6;
                break;
            case 7:
                resId = R.xml.forget_pwd_click_7;
                break;
            case 8:
                resId = R.xml.forget_pwd_click_8;
                break;
            case 9:
                resId = R.xml.forget_pwd_click_9;
                break;
            case 10:
                resId = R.xml.forget_pwd_click_10;
                break;
            // A stored index outside 1 to 10, such as -1, still yields the skin-1 resource instead
            // of failing.
            default:
                resId = R.xml.forget_pwd_click;
        }

        return resId;

    }

    /**
     * 注册跳转协议颜色
     * 
     * @param indexSkin
     * @return
     */
    public static int getRegTxtColor(int indexSkin) {
        // Returns a colour resource id, not a colour value, so callers must resolve it through
        // Resources before applying it; index 2 gives R.color.agreeColor_2.
        int resId;
        switch (indexSkin) {
            case 1:
                resId = R.color.agreeColor;
                break;
            case 2:
                resId = R.color.agreeColor_2;
                break;
            case 3:
                resId = R.color.agreeColor_3;
                break;
            case 4:
                resId = R.color.agreeColor_4;
                break;
            case 5:
                resId = R.color.agreeColor_5;
                break;
            case 6:
                resId = R.color.agreeColor_6;
                break;
            case 7:
                resId = R.color.agreeColor_7;
                break;
            case 8:
                resId = R.color.agreeColor_8;
                break;
            case 9:
                resId = R.color.agreeColor_9;
                break;
            case 10:
                resId = R.color.agreeColor_10;
                break;
            // The fallback matches case 1: R.color.agreeColor.
            default:
                resId = R.color.agreeColor;
        }

        return resId;

    }

    /**
     * 首页标题颜色
     * 
     * @param indexSkin
     * @return
     */
    public static int getHomeTitleTxtColor(int indexSkin) {
        // Home title colour, mapped like the others: index 10 gives R.color.home_title_bg_10, and
        // index 1 or any unmatched index gives R.color.home_title_bg.
        int resId;
        switch (indexSkin) {
            case 1:
                resId = R.color.home_title_bg;
                break;
            case 2:
                resId = R.color.home_title_bg_2;
                break;
            case 3:
                resId = R.color.home_title_bg_3;
                break;
            case 4:
                resId = R.color.home_title_bg_4;
                break;
            case 5:
                resId = R.color.home_title_bg_5;
                break;
            case 6:
                resId = R.color.home_title_bg_6;
                break;
            case 7:
                resId = R.color.home_title_bg_7;
                break;
            case 8:
                resId = R.color.home_title_bg_8;
                break;
            case 9:
                resId = R.color.home_title_bg_9;
                break;
            case 10:
                resId = R.color.home_title_bg_10;
                break;
            default:
                resId = R.color.home_title_bg;
        }

        return resId;

    }

    /**
     * 拍照换肤
     * 
     * @param indexSkin
     * @return
     */
    public static int getResCamera(int indexSkin) {
        // Camera upload control: index 5 gives R.xml.upload_camera_click_5, and the unsuffixed
        // resource serves index 1 and every unmatched index.
        int resId;
        switch (indexSkin) {
            case 1:
                resId = R.xml.upload_camera_click;
                break;
            case 2:
                resId = R.xml.upload_camera_click_2;
                break;
            case 3:
                resId = R.xml.upload_camera_click_3;
                break;
            case 4:
                resId = R.xml.upload_camera_click_4;
                break;
            case 5:
                resId = R.xml.upload_camera_click_5;
                break;
            case 6:
                resId = R.xml.upload_camera_click_6;
                break;
            case 7:
                resId = R.xml.upload_camera_click_7;
                break;
            case 8:
                resId = R.xml.upload_camera_click_8;
                break;
            case 9:
                resId = R.xml.upload_camera_click_9;
                break;
            case 10:
                resId = R.xml.upload_camera_click_10;
                break;
            default:
                resId = R.xml.upload_camera_click;
        }

        return resId;

    }

    /**
     * 选择上传方式换肤
     * 
     * @param indexSkin
     * @return
     */
    public static int getResMedia(int indexSkin) {
        // Upload-media control, same scheme: index 8 gives R.xml.upload_media_click_8.
        int resId;
        switch (indexSkin) {
            case 1:
                resId = R.xml.upload_media_click;
                break;
            case 2:
                resId = R.xml.upload_media_click_2;
                break;
            case 3:
                resId = R.xml.upload_media_click_3;
                break;
            case 4:
                resId = R.xml.upload_media_click_4;
                break;
            case 5:
                resId = R.xml.upload_media_click_5;
                break;
            case 6:
                resId = R.xml.upload_media_click_6;
                break;
            case 7:
                resId = R.xml.upload_media_click_7;
                break;
            case 8:
                resId = R.xml.upload_media_click_8;
                break;
            case 9:
                resId = R.xml.upload_media_click_9;
                break;
            case 10:
                resId = R.xml.upload_media_click_10;
                break;
            // Unmatched indices fall back to R.xml.upload_media_click.
            default:
                resId = R.xml.upload_media_click;
        }

        return resId;

    }
    
    
    /**
     * 获取左边背景
     * 
     * @param indexSkin
     * @return
     */
    public static String getResLeftMenu(int indexSkin) {
        String resId;
        switch (indexSkin) {
            case 1:
                resId = "assets://menu/menu_bg.jpg";// 左默认
                break;
            case 2:
                resId = "assets://menu/left_menu_bg_2.jpg";
                break;
            case 3:
                resId = "assets://menu/left_menu_bg_3.jpg";
                break;
            case 4:
                resId = "assets://menu/left_menu_bg_4.jpg";
                break;
            case 5:
                resId = "assets://menu/left_menu_bg_5.jpg";
                break;
            case 6:
                resId = "assets://menu/left_menu_bg_6.jpg";
                break;
            case 7:
                resId = "assets://menu/left_menu_bg_7.jpg";
                break;
            case 8:
                resId = "assets://menu/left_menu_bg_8.jpg";
                break;
            case 9:
                resId = "assets://menu/left_menu_bg_9.jpg";
                break;
            case 10:
                resId = "assets://menu/left_menu_bg_10.jpg";
                break;
            // Index 1 and every unmatched index both give menu_bg.jpg, the file with neither a
            // left_ prefix nor a number.
            default:
                resId = "assets://menu/menu_bg.jpg";
                break;
        }

        return resId;

    }
    
    /**
     * 获取右边背景
     * 
     * @param indexSkin
     * @return
     */
    public static String getResRightMenu(int indexSkin) {
        String resId;
        switch (indexSkin) {
            case 1:
                resId = "assets://menu/menu_bg.jpg";//右默认
                break;
            case 2:
                resId = "assets://menu/right_menu_bg_2.jpg";
                break;
            case 3:
                resId = "assets://menu/right_menu_bg_3.jpg";
                break;
            case 4:
                resId = "assets://menu/right_menu_bg_4.jpg";
                break;
            case 5:
                resId = "assets://menu/right_menu_bg_5.jpg";
                break;
            case 6:
                resId = "assets://menu/left_menu_bg_6.jpg";
                break;
            case 7:
                resId = "assets://menu/left_menu_bg_7.jpg";
                break;
            case 8:
                resId = "assets://menu/left_menu_bg_8.jpg";
                break;
            case 9:
                resId = "assets://menu/left_menu_bg_9.jpg";
                break;
            case 10:
                resId = "assets://menu/left_menu_bg_10.jpg";
                break;
            // Unmatched indices also return the shared menu_bg.jpg.
            default:
                resId = "assets://menu/menu_bg.jpg";
                break;
        }

        return resId;

    }

}
