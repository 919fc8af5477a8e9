/*
 * Gathers the app's shared constants: server and page addresses, share-type codes, intent keys,
 * storage paths, request codes, setting keys and result codes. Its static helpers turn raw values
 * into display text, such as full image addresses, age, nation, gender, user type and star labels,
 * each falling back to a default text when the value is unset or unknown.
 */
package com.jalnoza.common.http;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class ApiConstants {
    /**
     * Base for AGREEMENT, PRIVACY and escrowMoney, which append their paths to it.
     */
    public static final String API_HOST = "https://app.service.example/";
    public static final String API_HOSTW = "http://192.168.110.140:80/";
    //图片地址; the jxkj.api.url setting (see ApiClient) points it at that server's stored images
    public static final String IMAGE_URL = System.getProperty(ApiClient.API_URL_PROPERTY) == null
            ? "https://images.service.example/image/" : System.getProperty(ApiClient.API_URL_PROPERTY) + "oss/";
    //用户服务协议地址
    public static final String AGREEMENT = API_HOST + "dictionary/noJwt/agreement";
    //隐私政策地址
    public static final String PRIVACY = API_HOST + "dictionary/noJwt/privacyPolicy";
    //分享类型
    public static final int XiaoChengXu = 0;
    public static String xiaochengxuId="YOUR_MINI_PROGRAM_ID";
    /**
     * The share codes are 0, 1, 2, 4 and 5; all but XiaoChengXu are non-final and can be
     * reassigned at run time.
     */
    public static int QQ= 1;
    public static int QQ_CIRCLE= 4;
    public static int WECHAT= 2;
    public static int WECHAT_CIRCLE= 5;
    //隔开传递的类型
    public static final String TYPE = "type";
    //自定义资源
    public static String EXTRA = "extra";
    //bean
    public static final String BEAN = "bean";
    public static String INFO = "info";
    /**
     * Both paths are built once when the class loads, from the external storage directory as it is
     * at that moment.
     */
    public static final String IMAGE_DATA = Environment.getExternalStorageDirectory().getAbsolutePath()
            +"/workapp.files/image/";
    public static final String CAMERA_DATA = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
    public static final String HOT_SELECT_KEY = "hot_select_key";

    /**
     * A null image is returned as null, and values starting with "/" or "http" (which covers
     * https) are returned unchanged; anything else gets IMAGE_URL in front, so "a.jpg" becomes
     * IMAGE_URL + "a.jpg". IMAGE_URL reads the ApiClient property only once at class load, so
     * setting that property later does not change the prefix.
     */
    public static String getImageUrl(String image) {
        if (image == null) return image;
        if (image.startsWith("/")) return image;
        if (image.startsWith("http")) return image;
        return ApiConstants.IMAGE_URL + image;
    }
    public static final String escrowMoney=ApiConstants.API_HOST+"dictionary/noJwt/escrowMoney";
    /**
     * Only minAge is checked for -1; maxAge is printed as given.
     */
    public static String setAge(int minAge,int maxAge){
        return minAge==-1?"年龄不限":minAge+"—"+maxAge+"岁";
    }
    /**
     * Both null and "" give 民族不限.
     */
    public static String setNation(String nation){
        return TextUtils.isEmpty(nation)?"民族不限":nation;
    }
    public static String setWorkAge(int minAge,int maxAge){
        return minAge==-1?"工龄不限":"工龄"+minAge+"—"+maxAge+"年";
    }
    public static String getGender(int gender){
        if (gender==1){
            return "男";
        }else if (gender==2){
            return "女";
        }
        return "性别不限";
    }
    /**
     * Matches getGender except that the fallback text is 性别未知 instead of 性别不限.
     */
    public static String getGenders(int gender){
        if (gender==1){
            return "男";
        }else if (gender==2){
            return "女";
        }
        return "性别未知";
    }
    /**
     * 1 and 2 are checked; every other value, 0 and negatives included, is shown as 公司.
     */
    public static String getUserType(int userType){
        if (userType==1){
            return "个人";
        }else if (userType==2){
            return "工作室";
        }
        return "公司";
    }
    public static String getUserTypes(int userType){
        if (userType==1){
            return "个人认证";
        }else if (userType==2){
            return "工作室";
        }
        return "公司认证";
    }
    /**
     * Each test is a "less than or equal" check, so 1.0 gives 极差 and 3.5 gives 好; values above 5
     * and NaN fall through to the empty string, and negatives give 极差.
     */
    public static String setStarInfo(double starNum){
        if (starNum<1||starNum==1){
            return "极差";
        }else if (starNum<2||starNum==2){
            return "差";
        }else if (starNum<3||starNum==3){
            return "一般";
        }else if (starNum<4||starNum==4){
            return "好";
        } else if (starNum<5||starNum==5){
            return "非常好";
        }

        return "";
    }
    //选择app类型
    //高德地图
    public static final String APP_GAODE_MAP = "com.autonavi.minimap";
    //百度地图
    public static final String APP_BAIDU_MAP = "com.baidu.BaiduMap";
    //选择地址返回code
    public static final int SELECT_MAP = 205;
    //选择民族
    public static final int SELECT_NATION = 207;
    //选择工种code
    public static final int SELECT_WORK_TYPE = 208;
    /**
     * The request codes 205, 207, 208 and 209 are distinct so one result handler can tell which
     * picker returned.
     */
    public static final int SELECT_TOP_CITY = 209;
    public static final String SERVICE_PHONE = "service_phone";
    //积分数据
    public static final String INTEGRAL_INFO="top_up_goods_info";
    //任务充值商品信息
    public static final String WORK_TASK_INFO="work_task_top_goods_info";
    //发布任务系数
    public static final String WORK_TASK_COEFFICIENT="work_task_draw_coefficient";
    //发布任务需要积分
    public static final String NEED_INTEGRAL="work_task_need_integral";
    //查看岗位需要积分数
    public static final String WORK_NEED_INTEGRAL="show_work_task_phone_need_integral";
    /**
     * Like the keys above it, this is a lookup name, not a value; the amount is fetched under this
     * key.
     */
    public static final String WORKER_NEED_INTEGRAL="show_worker_phone_need_integral";
    /**
     * Codes 0 to 7 are all distinct, so a single switch on them can tell apart payment results,
     * login and plain success or failure.
     */
    public static final int PAY_SUCCESS=0;
    public static final int PAY_FAIL=1;
    public static final int PAY_CANCEL=2;
    public static final int LOGIN=3;
    public static final int SUCCESS=4;
    public static final int FAIL=5;
    //积分购买成功
    public static final int PAY_INTEGRAL=6;
    //任务购买成功
    public static final int PAY_TASK=7;

}
