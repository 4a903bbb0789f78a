/*
 * Maps numeric group-type codes to localized display strings. A lazily created shared instance
 * does the lookup, and it holds no state of its own.
 */
package com.melvabex.quanemex.utils;

import android.content.Context;

import com.melvabex.quanemex.R;

public class GroupClassUtils {
    /**
     * Created on the first getInstance call. Because the class has no fields beyond this, every
     * instance gives the same results.
     */
    private static GroupClassUtils instance;

    /**
     * Returns the shared instance, creating it if none exists yet. Callers get the same object on
     * later calls.
     */
    public static GroupClassUtils getInstance() {
        if (instance == null) {
            synchronized (ToolUtils.class) {
                instance = new GroupClassUtils();
            }
        }
        return instance;
    }

    /**
     * Resolves each code through the given Context, so the text follows the app's current locale.
     * The context must not be null, since every branch, the default included, calls getString on
     * it.
     */
    public String getGroupClassStr(Context context, int type) {
        String groupClass;
        switch (type) {
            // The codes fall into families that share the upper hex digits, for example 0x10001 to
            // 0x10003 all map to tv_edu_* strings, and case order does not matter in a switch.
            case 0x10002:
                groupClass = context.getString(R.string.tv_edu_parent);
                break;
            case 0x10001:
                groupClass = context.getString(R.string.tv_edu_schoolmate);
                break;
            case 0x10003:
                groupClass = context.getString(R.string.tv_edu_teacher);
                break;
            case 0x20001:
                groupClass = context.getString(R.string.tv_cop_mate);
                break;
            case 0x20002:
                groupClass = context.getString(R.string.tv_cop_department);
                break;
            case 0x30001:
                groupClass = context.getString(R.string.tv_logistics);
                break;
            case 0x30002:
                groupClass = context.getString(R.string.tv_freight);
                break;
            case 0x30003:
                groupClass = context.getString(R.string.tv_car);
                break;
            case 0x30004:
                groupClass = context.getString(R.string.tv_dining);
                break;
            case 0x30005:
                groupClass = context.getString(R.string.tv_tourism);
                break;
            case 0x30006:
                groupClass = context.getString(R.string.tv_industry_taxi);
                break;
            case 0x30007:
                groupClass = context.getString(R.string.tv_finance_taxation);
                break;
            // 0x70000 stands alone and maps to tv_family. Its neighbour in value, 0x7FFFFFFF
            // (Integer.MAX_VALUE), maps to tv_other.
            case 0x70000:
                groupClass = context.getString(R.string.tv_family);
                break;
            case 0x40001:
                groupClass = context.getString(R.string.tv_two_interest_photo);
                break;
            case 0x40002:
                groupClass = context.getString(R.string.tv_two_interest_wireless);
                break;
            case 0x40003:
                groupClass = context.getString(R.string.tv_two_interest_tourism);
                break;
            case 0x40004:
                groupClass = context.getString(R.string.tv_two_interest_outdoor);
                break;
            case 0x40005:
                groupClass = context.getString(R.string.tv_two_interest_read);
                break;
            case 0x40006:
                groupClass = context.getString(R.string.tv_two_interest_music);
                break;
            case 0x50001:
                groupClass = context.getString(R.string.tv_two_make_friend_tourism);
                break;
            case 0x50002:
                groupClass = context.getString(R.string.tv_two_make_friend_freight);
                break;
            // 0x60001 to 0x60005 map to the tv_leisure_two_* strings.
            case 0x60001:
                groupClass = context.getString(R.string.tv_leisure_two_sauna);
                break;
            case 0x60002:
                groupClass = context.getString(R.string.tv_leisure_two_game);
                break;
            case 0x60003:
                groupClass = context.getString(R.string.tv_leisure_two_ktv);
                break;
            case 0x60004:
                groupClass = context.getString(R.string.tv_leisure_two_tea);
                break;
            case 0x60005:
                groupClass = context.getString(R.string.tv_leisure_two_driving);
                break;
            case 0x7FFFFFFF:
                groupClass = context.getString(R.string.tv_other);
                break;
            // Any code not listed, such as 0 or 0x10004, yields tv_no_class rather than null.
            default:
                groupClass = context.getString(R.string.tv_no_class);
                break;
        }
        return groupClass;
    }
}
