/*
 * Lets the user pick how others may join a group: no check (type 1), admin approval (type 2) or a
 * four-digit password (type 3). initView builds three rows whose check icons go into viewList at
 * indexes 0, 1 and 2. initData reads the session key extra, observes the group and shows the icon
 * at index type minus one, filling in the password for type 3. Row taps only change joinGroupType
 * and the shown icon. The confirm text in the title sends the selected type through VIMManager's
 * group API, then finishes on success or shows the decoded result code.
 */
package com.melvabex.quanemex.activity.contact;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.utils.Validitor;

import java.util.ArrayList;
import java.util.List;

public class JoinGroupMethodActivity extends BaseActivity implements View.OnClickListener{

    private Logger logger=Logger.getLogger(JoinGroupMethodActivity.class);
    /**
     * Chat session key from the intent; SessionKeyBuilder.getSessionId turns it into the group id
     * that every group call uses.
     */
    private String curSessionKey="";
    // 加群方式  1-不需要验证，2-群管理员验 证,3-需要四位数密码验证
    private  int joinGroupType;
    /**
     * Password input, shown only while the password option (index 2) is selected.
     */
    private EditText etNorPassword;
    /**
     * Check icons in index order 0 to 2, matching join type minus one; setViewVisibility indexes
     * into this list.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Sends whatever joinGroupType holds when confirm is tapped; while it is still 0 (group not
     * loaded yet) or any other value, the default branch sends nothing.
     */
    private final View.OnClickListener btnConfirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (joinGroupType){
                case 1:
                    VIMManager.instance().getGroup().setGroupAuthTypeNone(SessionKeyBuilder.getSessionId(curSessionKey)).observe(JoinGroupMethodActivity.this, new Observer<VIMResult>() {
                        @Override
                        public void onChanged(VIMResult result) {
                            // A null result is ignored, so the screen stays open with no message.
                            if (result==null){
                                return;
                            }
                            if (result.isSuccess()){
                                finish();
                            }else {
                                showToastShort(ToolUtils.getInstance().analyzeResultCode(JoinGroupMethodActivity.this,result.getResultCode()));
                            }
                        }
                    });
                    break;
                case 2:
                    VIMManager.instance().getGroup().setGroupAuthTypeConfirm(SessionKeyBuilder.getSessionId(curSessionKey)).observe(JoinGroupMethodActivity.this, new Observer<VIMResult>() {
                        @Override
                        public void onChanged(VIMResult result) {
                            if (result==null){
                                return;
                            }
                            if (result.isSuccess()){
                                finish();
                            }else {
                                showToastShort(ToolUtils.getInstance().analyzeResultCode(JoinGroupMethodActivity.this,result.getResultCode()));
                            }
                        }
                    });
                    break;
                case 3:
                    String password = etNorPassword.getText().toString();
                    // The typed password must pass Validitor.isFourPwd; otherwise a hint is shown
                    // and no request is made.
                    if (!Validitor.isFourPwd(password)){
                        dismissLoadingDialog();
                        showToastShort(getString(R.string.tv_input_effective_four_number));
                        return;
                    }
                    VIMManager.instance().getGroup().
                            setGroupAuthTypeConfirmOrPassword(SessionKeyBuilder.getSessionId(curSessionKey),
                                    password)
                            .observe(JoinGroupMethodActivity.this, new Observer<VIMResult>() {

                        @Override
                        public void onChanged(VIMResult result) {
                            if (result==null){
                                return;
                            }
                            if (result.isSuccess()){
                                finish();
                            }else {
                                showToastShort(ToolUtils.getInstance().analyzeResultCode(JoinGroupMethodActivity.this,result.getResultCode()));

                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Hides every check icon, then shows only the one at currentPosition, which must be 0 to 2
     * once initView has filled the list. Positions 0 and 1 also hide the password field, and 2
     * shows it.
     */
    private void setViewVisibility(int currentPosition, List<View> viewList) {
        for (int i=0;i<viewList.size();i++){
            viewList.get(i).setVisibility(View.GONE);
        }
        viewList.get(currentPosition).setVisibility(View.VISIBLE);
        switch (currentPosition){
            case 0:
            case 1:
                etNorPassword.setVisibility(View.GONE);
                break;
            case 2:
                etNorPassword.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void initData() {

        curSessionKey = getIntent().getStringExtra("chat_session_key");
        // Each time the group emits, the stored auth type replaces joinGroupType, overwriting any
        // choice made locally but not yet confirmed.
        VIMManager.instance().getGroupData().getGroup(SessionKeyBuilder.getSessionId(curSessionKey)).observe(this, new Observer<VIMGroup>() {
            @Override
            public void onChanged(VIMGroup vimGroup) {
                if (vimGroup==null){
                    return;
                }
                joinGroupType = vimGroup.getAuthType();
                //设置群聊状态 加群方式
                switch (joinGroupType){
                    case 1:
                        setViewVisibility(0,viewList);
                        break;
                    case 2:
                        setViewVisibility(1,viewList);
                        break;
                    case 3:
                        setViewVisibility(2,viewList);
                        etNorPassword.setText(vimGroup.getAuthPassword());
                        // Puts the cursor after the last character; for a stored password "1234"
                        // the selection goes to 4.
                        etNorPassword.setSelection(vimGroup.getAuthPassword().length());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_join_group_way));
        TextView tvRight = getTvBaseTitleRightText();
        tvRight.setText(R.string.ensure);
        tvRight.setVisibility(View.VISIBLE);

        // Inflating with getBaseView() as root attaches the layout and returns that root, so the
        // lookups below search the whole base view.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_add_group_method, getBaseView());
        LinearLayout llAllowAnyoneAdd = contentView.findViewById(R.id.ll_allow_anyone_add);
        ImageView imgAllowAnyoneAdd = contentView.findViewById(R.id.img_allow_anyone_add);
        LinearLayout llNeedAdministratorEnsure = contentView.findViewById(R.id.ll_need_administrator_ensure);
        ImageView imgNeedAdministratorEnsure = contentView.findViewById(R.id.img_need_administrator_ensure);
        LinearLayout llNorPassword = contentView.findViewById(R.id.ll_nor_password);
        ImageView imgNorPassword = contentView.findViewById(R.id.img_nor_password);
        etNorPassword = contentView.findViewById(R.id.et_nor_password);

        // The order of these adds must stay 0, 1, 2 to match the type-to-index mapping used in
        // initData and onClick.
        viewList.add(imgAllowAnyoneAdd);
        viewList.add(imgNeedAdministratorEnsure);
        viewList.add(imgNorPassword);
        llAllowAnyoneAdd.setOnClickListener(this);
        llNeedAdministratorEnsure.setOnClickListener(this);
        llNorPassword.setOnClickListener(this);
        // Rows use this activity's onClick, while the title's right text uses the separate confirm
        // listener that does the sending.
        tvRight.setOnClickListener(btnConfirmClickListener);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_allow_anyone_add) {
            // Only a local choice; nothing goes to the server until confirm is tapped.
            joinGroupType = 1;
            setViewVisibility(0, viewList);
        } else if (id == R.id.ll_need_administrator_ensure) {
            joinGroupType = 2;
            setViewVisibility(1, viewList);
        } else if (id == R.id.ll_nor_password) {
            joinGroupType = 3;
            setViewVisibility(2, viewList);
        }
    }
}
