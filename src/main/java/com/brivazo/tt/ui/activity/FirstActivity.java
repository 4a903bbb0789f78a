/*
 * Shows a splash screen with a count-down, then routes to the welcome, account login or login
 * screen. It binds the IM service first and builds the view only once connected, because routing
 * reads the login mode from that service. The splash picture is a file saved on an earlier run. A
 * background thread checks for a newer picture and saves it, with its remote and local paths, in
 * SystemConfigSp for the next launch. Those entries are cleared when the saved file is missing or
 * can't be decoded.
 */
package com.brivazo.tt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.sp.SystemConfigSp;
import com.brivazo.tt.R;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.ImageCompressor;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.AppUtil;
import com.brivazo.tt.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FirstActivity extends BaseActivity {
    private Logger logger = Logger.getLogger(FirstActivity.class);
    private IMService imService;
    private ImageView launchImageView;//启动页
    private ImageView logoImageView;//logo图标
    private TextView countDownText;//倒计时的秒数
    private LinearLayout skipLayout;//倒计时和“跳过”的布局
    private CountDownTimer countDownTimer;
    /**
     * Folder on external storage where downloaded splash pictures are saved.
     */
    private final String imageDirectory=Environment.getExternalStorageDirectory() + "/sampleapp/img/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the views created afterwards use it.
        setTheme(R.style.BaseTheme);
        super.onCreate(savedInstanceState);
        // Set before the early return below, so it is recorded even when this instance closes at
        // once.
        IMApplication.hasStartedPttService=true;
        //判断是否从别的地方启动的
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(getRootView());
        // The rest of the setup runs in onIMServiceConnected, so the screen stays empty until the
        // service connects.
        imServiceListener.connect(this);
    }

    private void setupLaunchView() {
        ViewGroup contentView=(ViewGroup)LayoutInflater.from(this).inflate(R.layout.activity_first,getRootView());//加载布局
        setTitleLayoutVisibility(View.GONE);//隐藏标题栏
        getTitleLine().setVisibility(View.GONE);
        launchImageView = (ImageView)contentView.findViewById(R.id.img_launch_page);
        logoImageView = (ImageView)contentView.findViewById(R.id.img_logo);
        countDownText = (TextView)contentView.findViewById(R.id.tv_count_down);
        skipLayout = (LinearLayout)contentView.findViewById(R.id.ll_skip_count_down);
        skipLayout.setOnClickListener(skipClickListener);
        // The local path is written by downloadLaunchImage on an earlier run. With none saved, the
        // layout's own image stays.
        String localPath=SystemConfigSp.getInstance().getStrConfig(SystemConfigSp.SysCfgDimension.LOCAL_LAUNCH_IAMGE_URL);
        if (!TextUtils.isEmpty(localPath)) {
            Bitmap launcherBmp=loadLocalBitmap(localPath);
            if (launcherBmp != null) {
                int maxImgeWidth=DensityUtil.getInstance(this).getScreenWidth();
                int screenHeight=DensityUtil.getInstance(this).getScreenHeight();
                int bottomBarHeight=DensityUtil.getInstance(this).getBottomBarHeight();

                //根据图片宽高比设置布局的宽高
                int imgWidth=launcherBmp.getWidth();
                // Scales the picture to the screen width and keeps its aspect ratio. A 540 x 960
                // image on a 1080-wide screen becomes 1920 tall, which is then capped at the
                // screen height.
                int imgHeight=(int)((maxImgeWidth / (double)imgWidth) * launcherBmp.getHeight());
                if (imgHeight > screenHeight) {
                    imgHeight = screenHeight;
                }
                launchImageView.setMaxWidth(maxImgeWidth);
                launchImageView.setMaxHeight(imgHeight);
                launchImageView.setImageBitmap(launcherBmp);
                //根据图片高度设置logo所占的宽高整个屏幕的比例
                int conutBottomLayoutHeight=screenHeight - imgHeight - bottomBarHeight;
                if (conutBottomLayoutHeight < 0) {
                    conutBottomLayoutHeight = 0;
                }
                Bitmap logoBitmap=BitmapFactory.decodeResource(getResources(),R.mipmap.img_first_logo_null);
                int logoHeight=logoBitmap.getHeight();
                // The logo takes two thirds of that space, up to its natural height, with a sixth
                // of its height above and below. For example, 300 px of space gives a 200 px logo
                // with 33 px margins, using 266 of the 300.
                int logoImgHeight=(int)((2 / (double)3) * conutBottomLayoutHeight);
                if (logoImgHeight > logoHeight) {
                    logoImgHeight = logoHeight;
                }
                int logoImgMargin=logoImgHeight / 6;
                LinearLayout.LayoutParams logoImgParam=(LinearLayout.LayoutParams)logoImageView.getLayoutParams();
                logoImgParam.width = maxImgeWidth;
                logoImgParam.height = logoImgHeight;
                logoImgParam.topMargin = logoImgMargin;
                logoImgParam.bottomMargin = logoImgMargin;
                logoImageView.setLayoutParams(logoImgParam);
                logoImageView.setImageBitmap(logoBitmap);
            } else {
                // A saved path that won't decode is dropped along with its URL. The next download
                // then no longer matches the stored URL and fetches the picture again.
                SystemConfigSp.getInstance().setStrConfig(SystemConfigSp.SysCfgDimension.LAUNCH_IMAGE_URL, "");
                SystemConfigSp.getInstance().setStrConfig(SystemConfigSp.SysCfgDimension.LOCAL_LAUNCH_IAMGE_URL, "");
            }
        } else {
            // With no local file, the stored URL is cleared so the download below can't skip the
            // picture as already saved.
            SystemConfigSp.getInstance().setStrConfig(SystemConfigSp.SysCfgDimension.LAUNCH_IMAGE_URL, "");
        }
        //加载更新的启动页图片
        downloadLaunchImage(this);
        //设置启动页的时间
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int remianTime=(int)(millisUntilFinished / 1000);
                countDownText.setText(remianTime + "");
            }

            @Override
            public void onFinish() {
                //判断是不是初次安装，是则跳转到引导界面，否则跳转到登录界面
                int localVersionCode=SystemConfigSp.getInstance().getIntConfig(SystemConfigSp.SysCfgDimension.VERSIONCODE);
                // The login mode decides the next screen only when the stored version code equals
                // the running app's. Any mismatch goes to the welcome screen.
                if (localVersionCode != AppUtil.getVersionCode(FirstActivity.this)) {
                    startWelcomeActivity();
                } else {
                    String loginMode=imService.getLoginManager().getLoginInfo().getLoginMode();
                    // Login mode "0" selects the account login screen. Any other value, including
                    // null, goes to LoginActivity.
                    if ("0".equals(loginMode)) {
                        startAccountLoginActivity();
                    } else {
                        startLoginActivity();
                    }
                }
            }
        };
        countDownTimer.start();
    }

    private View.OnClickListener skipClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Runs the navigation at once, then cancels so the timer neither ticks nor calls
            // onFinish again.
            countDownTimer.onFinish();
            countDownTimer.cancel();

        }
    };

    /**
     * Each start method finishes this activity, so going back does not return to the splash.
     */
    public void startLoginActivity() {
        Intent Login = new Intent(FirstActivity.this, LoginActivity.class);
        startActivity(Login);
        finish();
    }

    public void startAccountLoginActivity() {
        Intent loginIntent = new Intent(FirstActivity.this, AccountLoginActivity.class);
        startActivity(loginIntent);
        finish();
    }

    public void startWelcomeActivity() {
        Intent intent = new Intent(FirstActivity.this, WelcomeActivity.class);
        startActivity(intent);
        finish();
    }


    private com.brivazo.tt.imservice.support.IMServiceListener imServiceListener=new com.brivazo.tt.imservice.support.IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            // With no service, nothing is built and no timer starts.
            if (imService == null) {
                ActivityLogger.debug("imService is null");
            } else {
                setupLaunchView();
            }
        }

        @Override
        public void onIMServiceDisconnected() {

        }
    };

    /**
     * Runs on a new thread so network and file work stay off the UI thread. It only writes a file
     * and SystemConfigSp and never touches views, so a new picture appears on the next launch.
     */
    private void downloadLaunchImage(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //获取图片路径
                String imageUrl=ImageCompressor.getInstance(context).fetchString("http://launch.example/launch.update");
                if (!TextUtils.isEmpty(imageUrl)) {
                    //如果网络上的启动页图片的URL与本地的相同，则不需要重新下载
                    String localUrl=SystemConfigSp.getInstance().getStrConfig(SystemConfigSp.SysCfgDimension.LAUNCH_IMAGE_URL);
                    // A URL equal to the stored one means the picture is already saved, so nothing
                    // is fetched.
                    if (imageUrl.equals(localUrl)) {
                        return;
                    }
                    //从网络上获取启动页的图片
                    byte[] imageByte=ImageCompressor.getInstance(context).fetchBytes(imageUrl);
                    if (imageByte != null && imageByte.length > 0) {
                        Bitmap bitmap=BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
                        //获取保存图片的名字
                        int startPosition=imageUrl.lastIndexOf("/");
                        int endPosition=imageUrl.lastIndexOf(".");
                        if (endPosition <= startPosition) {
                            endPosition = imageUrl.length();
                        }
                        String imageName=imageUrl.substring(startPosition, endPosition);
                        //把图片保存到SD卡上
                        File dir=new File(imageDirectory);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File file=new File(imageDirectory + imageName + ".jpg");
                        logger.debug("views#the save path is %s", file.toString());
                        FileOutputStream fos=null;
                        try {
                            fos=new FileOutputStream(file);
                            // Bytes BitmapFactory can't decode are written exactly as received.
                            // Decodable ones are re-encoded as JPEG at quality 100.
                            if (bitmap == null) {
                                fos.write(imageByte);//二进制的数据写入图片文件
                            } else {
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            }
                            fos.flush();
                            fos.close();
                            //将图片路径保存的SP中
                            SystemConfigSp.getInstance().setStrConfig(SystemConfigSp.SysCfgDimension.LAUNCH_IMAGE_URL, imageUrl);
                            SystemConfigSp.getInstance().setStrConfig(SystemConfigSp.SysCfgDimension.LOCAL_LAUNCH_IAMGE_URL, file.toString());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            if (fos != null) {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        logger.debug("views#the imageByte is null");
                    }
                }
            }
        }).start();
    }

    /**
     * 根据图片的存放的本地路径加载图片转化成Bitmap        defaultPath 本地图片的路径
     */
    private Bitmap loadLocalBitmap(String defaultPath) {
        Bitmap bitmap=null;
        try {
            File file=new File(defaultPath);
            if (file.exists()) {
                FileInputStream fis=new FileInputStream(defaultPath);
                bitmap = BitmapFactory.decodeStream(fis);
                fis.close();
            } else {
                logger.debug("views#the local img url is no exists！");
            }
        } catch (FileNotFoundException e) {
            logger.error(e);
        } catch (IOException e) {
            logger.error(e);
        }
        return bitmap;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when setup never ran. Cancelling it keeps onFinish from starting a
        // screen after this one is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        imServiceListener.disconnect(this);
    }
}
