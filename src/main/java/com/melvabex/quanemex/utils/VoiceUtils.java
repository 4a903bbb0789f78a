/*
 * Picks a pair of left and right volume-wave images for a recording volume, through one lazily
 * created instance.
 */
package com.melvabex.quanemex.utils;

import android.widget.ImageView;

import com.melvabex.quanemex.R;

public class VoiceUtils {
    private static VoiceUtils instance;

    /**
     * Creates the instance on the first call and returns that object after that.
     */
    public static VoiceUtils newInstance(){
        if(null == instance){
            synchronized (VoiceUtils.class){
                instance = new VoiceUtils();
            }
        }
        return instance;
    }

    /**
     * Maps volume to one of eight levels by half-open ranges: below 200 is level 1, and 200, 600,
     * 1200, 2400, 10000, 20000 and 28000 start levels 2 to 8. For 700 the third branch matches and
     * both views get the _3 images. Negative values land in level 1, and both views always get the
     * same level.
     */
    public void showVoiceWave(ImageView voiceLeft,ImageView voiceRight,int volume){
        if(volume < 200){
            voiceLeft.setImageResource(R.drawable.img_volume_left_1);
            voiceRight.setImageResource(R.drawable.img_volume_right_1);
        }else if(volume >= 200 && volume <600 ){
            voiceLeft.setImageResource(R.drawable.img_volume_left_2);
            voiceRight.setImageResource(R.drawable.img_volume_right_2);
        }else if(volume >= 600 && volume <1200){
            voiceLeft.setImageResource(R.drawable.img_volume_left_3);
            voiceRight.setImageResource(R.drawable.img_volume_right_3);
        }else if(volume >= 1200 && volume <2400){
            voiceLeft.setImageResource(R.drawable.img_volume_left_4);
            voiceRight.setImageResource(R.drawable.img_volume_right_4);
        }else if(volume >= 2400 && volume <10000){
            voiceLeft.setImageResource(R.drawable.img_volume_left_5);
            voiceRight.setImageResource(R.drawable.img_volume_right_5);
        }else if(volume >= 10000 && volume <20000){
            voiceLeft.setImageResource(R.drawable.img_volume_left_6);
            voiceRight.setImageResource(R.drawable.img_volume_right_6);
        }else if(volume >= 20000 && volume <28000){
            voiceLeft.setImageResource(R.drawable.img_volume_left_7);
            voiceRight.setImageResource(R.drawable.img_volume_right_7);
        }else if(volume >= 28000){
            voiceLeft.setImageResource(R.drawable.img_volume_left_8);
            voiceRight.setImageResource(R.drawable.img_volume_right_8);
        }
    }
}
