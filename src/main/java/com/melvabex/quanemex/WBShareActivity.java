/*
 * Inherits the Umeng Weibo share callback activity unchanged and adds no members of its own.
 */
package com.melvabex.quanemex;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
