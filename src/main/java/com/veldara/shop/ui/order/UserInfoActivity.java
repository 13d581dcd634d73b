package com.veldara.shop.ui.order;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.veldara.shop.R;
import com.veldara.shop.application.component.C;
import com.veldara.shop.common.collection.Check;
import com.veldara.shop.common.utils.EncryptUtil;
import com.veldara.shop.databinding.ActivityUserinBinding;
import com.veldara.shop.general.BaseBindingActivity;
import com.veldara.shop.models.data.RxEvent;
import com.veldara.shop.models.response.XAddress;
import com.veldara.shop.models.response.XApiResultModifyUser;
import com.veldara.shop.models.response.XApiResultUploadHeadPhone;
import com.veldara.shop.models.response.XWebParams;
import com.veldara.shop.ui.WebActivity;
import com.veldara.shop.ui.circle.activity.IntroduceModifyActivity;
import com.veldara.shop.ui.circle.dialog.SexBottomDialog;
import com.veldara.shop.utils.Constants;
import com.veldara.shop.utils.DateUtil;
import com.veldara.shop.utils.FileHelper;
import com.veldara.shop.utils.FrescoLoader;
import com.veldara.shop.utils.GsonUtil;
import com.veldara.shop.utils.NavUtil;
import com.veldara.shop.utils.PhotoUtils;
import com.veldara.shop.view.dialog.BottomHeadPhotoDialog;
import com.veldara.shop.view.dialog.LogoutAccountDialog;
import com.veldara.shop.view.toast.ExToast;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.shaohui.bottomdialog.BottomDialog;

import rxhttp.wrapper.param.RxHttp;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 个人资料
 * <p>
 * The member's own profile: avatar, nickname, sex, introduction, phone, birthday and default
 * address, plus the user agreement, logout and account deletion. Rows show C.getUserInfo(); every
 * change is sent to PUT api/app/members/my with only the changed field, and the member returned
 * by the server goes to C.setUserInfo, whose event 121 redraws the rows.
 */
public class UserInfoActivity extends BaseBindingActivity<ActivityUserinBinding> implements View.OnClickListener {

    /**
     * Request codes of onActivityResult: 1 is the camera, 2 the picture picked from the album.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    /**
     * Values of the member's sex field, in the order of the rows of dialog_bottom_sex.
     */
    private static final String SEX_MALE = "MALE";
    private static final String SEX_SECRECY = "SECRECY";
    private static final String SEX_FEMALE = "FEMALE";

    protected static String IMG_SUFFIX = ".jpeg";
    protected String pictureCacheDir = FileHelper.getExternalPictureCacheDir().getPath();
    protected String uploadFilePath;// 相机拍照保存的路径
    protected File mTempFile;// 相册图片复制出的临时文件

    private EditUserNiceNameDialog mNiceNameDialog;

    @Override
    public void initParams() {
        vb.sdvHeadPhoto.setOnClickListener(this);
        vb.txtHeadPortrait.setOnClickListener(this);
        vb.linNameUpdata.setOnClickListener(this);
        vb.tvNameUser.setOnClickListener(this);
        vb.llSex.setOnClickListener(this);
        vb.llIntroduce.setOnClickListener(this);
        vb.tvPhoneNum.setOnClickListener(this);
        vb.rlBirthday.setOnClickListener(this);
        vb.vIncludeAddress.vAddress.setOnClickListener(this);
        vb.vIncludeAddress.vCreate.setOnClickListener(this);
        vb.tvUserAgreement.setOnClickListener(this);
        vb.tvLogout.setOnClickListener(this);
        vb.tvDelUser.setOnClickListener(this);

        // The stored member is shown at once; the server's copy replaces it when it arrives.
        setUserView();
        apiUser();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sdv_head_photo:
            case R.id.txt_head_portrait:
                // The dialog answers with event 119 (album) or 120 (camera).
                new BottomHeadPhotoDialog(this).show();
                break;
            case R.id.lin_name_updata:
            case R.id.tv_name_user:
                // The dialog posts event 131 with the new nickname and stays open until it is
                // saved.
                mNiceNameDialog = new EditUserNiceNameDialog(this);
                mNiceNameDialog.show();
                break;
            case R.id.ll_sex:
                showSexDialog();
                break;
            case R.id.ll_introduce:
                // IntroduceModifyActivity saves the introduction itself and stores the member
                // with C.setUserInfo, whose event 121 redraws this screen.
                NavUtil.gotoActivity(this, IntroduceModifyActivity.class);
                break;
            case R.id.tv_phone_num:
                // A changed phone number ends the session there, so nothing comes back here.
                NavUtil.gotoActivity(this, ReplacePhoneActivity.class);
                break;
            case R.id.rl_birthday:
                showBirthdayDialog();
                break;
            case R.id.vAddress:
                // Adding or editing an address there posts event 135, which reloads the member
                // and so the default address.
                NavUtil.gotoActivity(this, AddressManagementActivity.class);
                break;
            case R.id.vCreate:
                NavUtil.gotoActivity(this, NewAddressActivity.class);
                break;
            case R.id.tvUserAgreement: {
                XWebParams params = new XWebParams();
                params.url = Constants.WEB_HOST.API_HOST_PREFIX + "UseAgreement";
                params.title = "用户服务协议";
                params.isShowTitle = true;
                WebActivity.go(this, params);
                break;
            }
            case R.id.tv_logout:
                C.logout(this);
                break;
            case R.id.tvDelUser:
                showLogoutAccountDialog();
                break;
        }
    }

    @Override
    protected void onObserveRxEvent(RxEvent event) {
        switch (event.action) {
            case RxEvent.ACTION_REQUEST_CODE_OPEN_GRALLY:
                //打开相册
                openAlbum();
                break;
            case RxEvent.ACTION_REQUEST_CODE_TAKE_PHOTO:
                //拍照
                openCamera();
                break;
            case RxEvent.ACTION_MODIFY_USER_NICE:
                // The payload is the dialog's live Editable, so its text is copied at once.
                String nickName = event.data == null ? "" : event.data.toString().trim();
                modifyNickName(nickName);
                break;
            case RxEvent.ACTION_USER_INFO_SUCCESS:
                // C.setUserInfo stored a new member: from this screen, IntroduceModifyActivity or
                // another screen's reload.
                setUserView();
                break;
            case RxEvent.ACTION_ADDRESS_ADD_SUCCESS:
                // An address was added or changed, which may change the default address.
                apiUser();
                break;
        }
    }

    /**
     * Fills every row from the stored member. Nothing is shown while there is none.
     */
    private void setUserView() {
        XApiResultModifyUser user = C.getUserInfo();
        if (user == null) {
            return;
        }
        if (Check.isNotEmpty(user.imgUrl)) {
            FrescoLoader.newLoader().setTarget(vb.sdvHeadPhoto).setUrl(user.imgUrl).load();
        }
        vb.tvNameUser.setText(TextUtils.isEmpty(user.nickName) ? "未设置" : user.nickName);
        vb.tvSex.setText(getSexText(user.sex));
        vb.tvIntroduce.setText(TextUtils.isEmpty(user.introduce) ? "未设置" : user.introduce);
        vb.tvPhoneNum.setText(user.phoneNumber);
        vb.tvBirthday.setText(TextUtils.isEmpty(user.birthday) ? "未设置" : getBirthdayDate(user.birthday));
        setAddressView(user.address);
    }

    /**
     * The member's default address, or the "新建收货地址" row when there is none.
     */
    private void setAddressView(XAddress address) {
        if (address == null) {
            vb.vIncludeAddress.vAddress.setVisibility(View.GONE);
            vb.vIncludeAddress.vCreate.setVisibility(View.VISIBLE);
            return;
        }
        vb.vIncludeAddress.vAddress.setVisibility(View.VISIBLE);
        vb.vIncludeAddress.vCreate.setVisibility(View.GONE);
        vb.vIncludeAddress.vDef.setVisibility(View.VISIBLE);
        vb.vIncludeAddress.tvUserInfo.setText(address.getContactName());
        vb.vIncludeAddress.tvPhoneNum.setText(address.getMobileNumber());
        String addr = address.getProvinceName() + " " + address.getCityName() + " " + address.getAreaName() + " " + address.getStreetAddress();
        vb.vIncludeAddress.tvAddress.setText(addr);
        vb.vIncludeAddress.ivAddressArrow.setVisibility(View.VISIBLE);
    }

    private String getSexText(String sex) {
        if (TextUtils.isEmpty(sex)) {
            return "未设置";
        }
        switch (sex) {
            case SEX_MALE:
                return "男";
            case SEX_FEMALE:
                return "女";
            case SEX_SECRECY:
                return "保密";
            default:
                return sex;
        }
    }

    /**
     * The date part of the birthday: "1990-05-01" stays as it is, "1990-05-01T00:00:00+08:00"
     * gives "1990-05-01".
     */
    private String getBirthdayDate(String birthday) {
        return birthday.length() > 10 ? birthday.substring(0, 10) : birthday;
    }

    /**
     * 获取用户信息
     */
    private void apiUser() {
        RxHttp.get(mBaseUrl + "api/app/members/my")
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                    XApiResultModifyUser result = GsonUtil.GsonToBean(s, XApiResultModifyUser.class);
                    if (result != null) {
                        // Posts event 121, which redraws the rows.
                        C.setUserInfo(result);
                    }
                }), this::apiException);
    }

    /**
     * 修改用户信息
     * <p>
     * Sends the changed fields only. The reply is the whole member; it counts as saved when it
     * has a positive id, and is then stored with C.setUserInfo.
     *
     * @param params  changed fields, e.g. {"nickName": "小明"}
     * @param success runs on the UI thread after a successful save, may be null
     */
    private void apiModifyUser(Map<String, Object> params, Runnable success) {
        showLoadingDialog();
        RxHttp.putJson(mBaseUrl + "api/app/members/my")
                .addAll(params)
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                    dismissLoadingDialog();
                    XApiResultModifyUser bean = GsonUtil.GsonToBean(s, XApiResultModifyUser.class);
                    if (bean != null && bean.id != null && bean.id > 0) {
                        showToast("修改成功");
                        C.setUserInfo(bean);
                        if (success != null) {
                            success.run();
                        }
                    } else {
                        showToast("修改失败");
                    }
                }), this::apiException);
    }

    private void modifyNickName(String nickName) {
        if (TextUtils.isEmpty(nickName)) {
            showToast("昵称不能为空");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("nickName", nickName);
        apiModifyUser(params, () -> {
            if (mNiceNameDialog != null) {
                mNiceNameDialog.dismiss();
                mNiceNameDialog = null;
            }
        });
    }

    private void showSexDialog() {
        SexBottomDialog dialog = new SexBottomDialog();
        dialog.setViewListener(new BottomDialog.ViewListener() {
            @Override
            public void bindView(View v) {
                v.findViewById(R.id.tv_man).setOnClickListener(v1 -> {
                    modifySex(SEX_MALE);
                    dialog.dismiss();
                });
                v.findViewById(R.id.tv_secrecy).setOnClickListener(v2 -> {
                    modifySex(SEX_SECRECY);
                    dialog.dismiss();
                });
                v.findViewById(R.id.tv_woman).setOnClickListener(v3 -> {
                    modifySex(SEX_FEMALE);
                    dialog.dismiss();
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(v4 -> dialog.dismiss());
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void modifySex(String sex) {
        Map<String, Object> params = new HashMap<>();
        params.put("sex", sex);
        apiModifyUser(params, null);
    }

    /**
     * Opens on the stored birthday, or on today when there is none; dates after today cannot be
     * picked. The birthday is sent as "yyyy-MM-dd".
     */
    private void showBirthdayDialog() {
        Calendar calendar = Calendar.getInstance();
        XApiResultModifyUser user = C.getUserInfo();
        if (user != null && Check.isNotEmpty(user.birthday)) {
            try {
                String[] date = getBirthdayDate(user.birthday).split("-");
                calendar.set(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
            } catch (RuntimeException e) {
                // An unreadable birthday opens the picker on today.
                calendar = Calendar.getInstance();
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // The picker's month counts from 0.
            String birthday = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
            Map<String, Object> params = new HashMap<>();
            params.put("birthday", birthday);
            apiModifyUser(params, null);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * 注销账号
     * <p>
     * The dialog closes only through cancel or after the account is deleted, which ends the
     * session like a logout.
     */
    private void showLogoutAccountDialog() {
        LogoutAccountDialog dialog = new LogoutAccountDialog(this);
        dialog.setSubmitCallBack(() -> apiDelUser(dialog)).show();
    }

    private void apiDelUser(LogoutAccountDialog dialog) {
        showLoadingDialog();
        RxHttp.deleteJson(mBaseUrl + "api/app/members/my")
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                    dismissLoadingDialog();
                    dialog.dismiss();
                    showToast("账号已注销");
                    C.logout(this);
                }), this::apiException);
    }

    /**
     * 打开相册; the picked picture comes back to onActivityResult with REQUEST_ALBUM.
     */
    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        try {
            startActivityForResult(intent, REQUEST_ALBUM);
        } catch (Exception e) {
            showToast("没有可用的相册");
        }
    }

    /**
     * 打开相机; the photo is saved to uploadFilePath and comes back with REQUEST_CAMERA.
     */
    private void openCamera() {
        String[] permissions = {Manifest.permission.CAMERA};
        AndPermission.with(this).runtime().permission(permissions).onGranted(granted -> {
            // The path is set only once permission is granted, so a denial keeps the old one.
            uploadFilePath = pictureCacheDir + "/" + DateUtil.getCurrentTime() + IMG_SUFFIX;
            PhotoUtils.openCamera(UserInfoActivity.this, uploadFilePath, REQUEST_CAMERA);
        }).onDenied(denied -> {
            ExToast.makeText(UserInfoActivity.this, "授权失败", Toast.LENGTH_LONG).show();
            if (AndPermission.hasAlwaysDeniedPermission(UserInfoActivity.this, permissions)) {
                List<String> list = new ArrayList<>();
                list.add(Manifest.permission.CAMERA);
                showSettingDialog(UserInfoActivity.this, list);
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the avatar as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CAMERA:
                if (Check.isNotEmptyIncludeTrim(uploadFilePath) && new File(uploadFilePath).exists()) {
                    compressionImg(uploadFilePath);
                }
                break;
            case REQUEST_ALBUM:
                if (data == null || data.getData() == null) {
                    return;
                }
                // The picked picture is copied to a temp file first, since the album gives a
                // content Uri and the compressor and the upload need a file.
                FileHelper.removeDir(mTempFile);
                mTempFile = FileHelper.getTempFile(EncryptUtil.genRandomUUID() + ".jpg");
                if (copyToFile(data.getData(), mTempFile)) {
                    compressionImg(mTempFile.getAbsolutePath());
                } else {
                    showToast("读取图片失败");
                }
                break;
        }
    }

    private boolean copyToFile(Uri uri, File file) {
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (Exception e) {
            Log.d(TAG, "copy picture: " + e.getMessage());
            return false;
        }
    }

    private void compressionImg(String path) {
        List<String> paths = new ArrayList<>();
        paths.add(path);
        // Pictures under 100 KB are uploaded as they are.
        Luban.with(this)
                .load(paths)
                .ignoreBy(100)
                .setTargetDir(pictureCacheDir)
                .filter(p -> !(TextUtils.isEmpty(p) || p.toLowerCase().endsWith(".gif")))
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImg(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d(TAG, "compress: " + e.getMessage());
                        showToast("压缩图片出错");
                    }
                }).launch();
    }

    /**
     * 上传头像: the file goes to api/file/v1/imgs, and the url it returns becomes the member's
     * imgUrl.
     */
    private void uploadImg(File file) {
        showLoadingDialog("上传中");
        RxHttp.postForm(mBaseUrl + "api/file/v1/imgs")
                .addFile("file", file)
                .asString()
                .subscribe(s -> runOnUiThread(() -> {
                    dismissLoadingDialog();
                    XApiResultUploadHeadPhone result = GsonUtil.GsonToBean(s, XApiResultUploadHeadPhone.class);
                    if (result != null && "success".equals(result.message) && result.data != null) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("imgUrl", result.data.url);
                        apiModifyUser(params, null);
                    } else {
                        showToast("上传头像失败");
                    }
                }), this::apiException);
    }
}
