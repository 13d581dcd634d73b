/*
 * Keeps app-wide key-value state behind named accessors: each get/put pair reads or writes one
 * fixed string key in a StateStorage. That StateStorage is created in onCreate, so onCreate has to
 * run before any accessor, or the stateStorage field is still null and the call throws
 * NullPointerException. The keys cover tokens and session data, account and client ids, a guide
 * flag, launch and report caches, push results, user info, phone, post drafts and a search list.
 * Values pass through unchanged except the login token, which gains a prefix on write.
 */
package com.veldara.shop.models.components;

import android.content.Context;
import android.text.TextUtils;

/**
 * every state in local
 */
public class PreferenceComponent extends AbsComponent {

    /**
     * Five draft keys split into a text draft (title, content) and an image draft (title, image,
     * content), each read and written through its own set/get pair near the end of the class.
     */
    private static final String KEY_RELEASE_TEXT_CONTENT = "release_text_content";
    private static final String KEY_RELEASE_TEXT_TITLE = "release_text_title";
    private static final String KEY_RELEASE_IMG_CONTENT = "release_img_content";
    private static final String KEY_RELEASE_IMG_IMG = "release_img_img";
    private static final String KEY_RELEASE_IMG_TITLE = "release_img_title";
    private static final String KEY_SEARCH_LIST = "search_list";
    private static final String KEY_TOKEN_REGISTER = "token_register";  //注册
    private static final String KEY_TOKEN_LOGIN = "token_login"; //登录
    private static final String SESSION_ID = "session_id";
    private static final String REFRESH_TOKEN = "refresh_token";
    private static final String DJK_UID = "djk_uid";
    private static final String DJK_UID_PREVIOUS = "djk_uid_previous"; // djk上一账号
    private static final String DJK_CID = "djk_cid";                // djk clientId
    private static final String GUIDE_START = "guide_start";        // 引导页已显示
    private static final String KEY_LAUNCH_LOG = "launch_log";      // 启动日志
    private static final String KEY_REPORT_DATA_CACHE = "report_data_cache";
    private static final String KEY_PHONE = "phone"; // 保存手机号码
    private static final String KEY_USER_INFO = "user_info";

    private static final String UMENG_SET_ALIAS_RESULT = "set_alias_result";    // 推送alias设置结果
    private static final String PUSH_TOKEN = "push_token";
    private static final String KEY_HW_PUSH_DATA = "hw_push_data";
    private static final String KEY_HW_PUSH_BODY = "hw_push_body";     // 华为消息通道的消息内容
    private static final String KEY_PUSH_DATE = "push_date";

    /**
     * Created in onCreate rather than at construction, so a component returned by create() cannot
     * be used until onCreate has run.
     */
    private StateStorage stateStorage;
    private Context context;

    @Override
    public void onCreate(Context context) {
        this.context = context;
        stateStorage = new StateStorage();
    }

    @Override
    public void onDestroy() {
    }

    /**
     * Returns a fresh instance on every call, and each instance gets its own StateStorage object
     * once its onCreate runs.
     */
    public static PreferenceComponent create() {
        return new PreferenceComponent();
    }

    public String getTokenRegister() {
        return stateStorage.getString(KEY_TOKEN_REGISTER);
    }

    public void putTokenRegister(String token) {
        stateStorage.setString(KEY_TOKEN_REGISTER, token);
    }

    /**
     * Returns the value with the "Bearer " prefix already applied, or the empty string if
     * putTokenLogin last received null or empty input.
     */
    public String getTokenLogin() {
        return stateStorage.getString(KEY_TOKEN_LOGIN);
    }

    /**
     * TextUtils.isEmpty is true for both null and "", and either stores ""; otherwise the token is
     * stored in HTTP Bearer form, for example "abc123" becomes "Bearer abc123".
     */
    public void putTokenLogin(String token) {
        stateStorage.setString(KEY_TOKEN_LOGIN, TextUtils.isEmpty(token) ? "" : "Bearer " + token);
    }

    public String getSessionId() {
        return stateStorage.getString(SESSION_ID);
    }

    public void putSessionId(String sessionId) {
        stateStorage.setString(SESSION_ID, sessionId);
    }

    public void putRefreshToken(String refreshToken) {
        stateStorage.setString(REFRESH_TOKEN, refreshToken);
    }

    public String getRefreshToken() {
        return stateStorage.getString(REFRESH_TOKEN);
    }

    public void putDjkUid(String djkUid) {
        stateStorage.setString(DJK_UID, djkUid);
    }

    public String getDjkUid() {
        return stateStorage.getString(DJK_UID);
    }

    /**
     * A second uid slot next to DJK_UID; this class never copies one slot into the other.
     */
    public void putDjkUidPrevious(String djkUid) {
        stateStorage.setString(DJK_UID_PREVIOUS, djkUid);
    }

    public String getDjkUidPrevious() {
        return stateStorage.getString(DJK_UID_PREVIOUS);
    }

    public void putDjkCid(String djkCid) {
        stateStorage.setString(DJK_CID, djkCid);
    }

    public String getDjkCid() {
        return stateStorage.getString(DJK_CID);
    }

    /**
     * Takes a boxed Boolean and hands it straight to setBoolean; getGuideStart also returns a
     * boxed value.
     */
    public void putGuideStart(Boolean start) {
        stateStorage.setBoolean(GUIDE_START, start);
    }

    public Boolean getGuideStart() {
        return stateStorage.getBoolean(GUIDE_START);
    }

    public void putLaunchLog(String data) {
        stateStorage.setString(KEY_LAUNCH_LOG, data);
    }

    public String getLaunchLog() {
        return stateStorage.getString(KEY_LAUNCH_LOG);
    }

    public void putReportDataCache(String data) {
        stateStorage.setString(KEY_REPORT_DATA_CACHE, data);
    }

    public String getReportDataCache() {
        return stateStorage.getString(KEY_REPORT_DATA_CACHE);
    }

    /**
     * Works with any caller-chosen key, so passing a string equal to one of the constants above,
     * such as "guide_start", reads the same slot as the named getter.
     */
    public boolean getBoolean(String key) {
        return stateStorage.getBoolean(key);
    }

    public void putBoolean(String key, boolean b) {
        stateStorage.setBoolean(key, b);
    }

    public void putPushToken(String token) {
        stateStorage.setString(PUSH_TOKEN, token);
    }

    public String getPushToken() {
        return stateStorage.getString(PUSH_TOKEN);
    }

    public void pushAliasResult(String result) {
        stateStorage.setString(UMENG_SET_ALIAS_RESULT, result);
    }

    public String getAliasResult() {
        return stateStorage.getString(UMENG_SET_ALIAS_RESULT);
    }

    /**
     * Push data and push body use separate keys, so writing one leaves the other as it was.
     */
    public void putHwPushData(String data) {
        stateStorage.setString(KEY_HW_PUSH_DATA, data);
    }

    public String getHwPushData() {
        return stateStorage.getString(KEY_HW_PUSH_DATA);
    }

    public void putHwPushBody(String data) {
        stateStorage.setString(KEY_HW_PUSH_BODY, data);
    }

    public String getHwPushBody() {
        return stateStorage.getString(KEY_HW_PUSH_BODY);
    }

    public void putPushDate(String data) {
        stateStorage.setString(KEY_PUSH_DATE, data);
    }

    public String getPushDate() {
        return stateStorage.getString(KEY_PUSH_DATE);
    }

    public void putUserInfo(String data) {
        stateStorage.setString(KEY_USER_INFO, data);
    }

    public String getUserInfo() {
        return stateStorage.getString(KEY_USER_INFO);
    }

    public void putPhone(String data) {
        stateStorage.setString(KEY_PHONE, data);
    }

    public String getPhone() {
        return stateStorage.getString(KEY_PHONE);
    }
    /**
     * The image draft's title, image and content are three independent keys, and this class has no
     * method that resets all three at once.
     */
    public void setReleaseImgTitle( String title){
        stateStorage.setString(KEY_RELEASE_IMG_TITLE, title);
    }

    public String getReleaseImgTitle (){
        return stateStorage.getString(KEY_RELEASE_IMG_TITLE);
    }

    public String getReleaseImgImg() {
        return stateStorage.getString(KEY_RELEASE_IMG_IMG);
    }

    public void setReleaseImgImg(String img) {
        stateStorage.setString(KEY_RELEASE_IMG_IMG, img);
    }

    public String getReleaseImgContent() {
        return stateStorage.getString(KEY_RELEASE_IMG_CONTENT);
    }

    public void setReleaseImgContent(String content) {
        stateStorage.setString(KEY_RELEASE_IMG_CONTENT, content);
    }


    public String getReleaseTextTitle(){
        return stateStorage.getString(KEY_RELEASE_TEXT_TITLE);
    }

    public void setReleaseTextTitle(String title){
        stateStorage.setString(KEY_RELEASE_TEXT_TITLE, title);
    }

    public String getReleaseTextContent (){
        return stateStorage.getString(KEY_RELEASE_TEXT_CONTENT);
    }
    public void setReleaseTextContent(String content){
        stateStorage.setString(KEY_RELEASE_TEXT_CONTENT, content);
    }
    /**
     * The whole list goes in as one string; no item is added or merged here.
     */
    public void setKeySearchList(String list) {
        stateStorage.setString(KEY_SEARCH_LIST, list);
    }

    public String getKeySearchList() {
        return stateStorage.getString(KEY_SEARCH_LIST);
    }


}
