/*
 * Shows a command message as a single line of text inside a LinearLayout. inflate4 inflates
 * tt_command_message_item without attaching it, onFinishInflate looks up the TextView, and
 * setCommandStr writes into that TextView, so setCommandStr only works after inflation has
 * finished.
 */
package com.brivazo.tt.ui.widget.message;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.R;

/**
 * 命令消息的展示界面
 *
 */
public class CommandRenderView extends LinearLayout {

    private TextView commandText;

    public CommandRenderView(Context context) {
        super(context);
    }

    public CommandRenderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommandRenderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static CommandRenderView inflate4(Context context, ViewGroup parent) {

        // The cast needs the layout's root element to be this class; attachToRoot false leaves
        // adding the view to the caller.
        return (CommandRenderView)LayoutInflater.from(context).inflate(R.layout.tt_command_message_item, parent, false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        commandText = (TextView) findViewById(R.id.tv_show_command_msg);
    }

    public void setCommandStr(String commandStr) {
        commandText.setText(commandStr);
    }


}
