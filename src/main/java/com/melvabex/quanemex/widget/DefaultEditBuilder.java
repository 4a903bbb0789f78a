/*
 * Collects settings for a text-edit screen through chained setters and launches one of two edit
 * activities for a result. Each builder setter writes into one DefaultEditCreateParams and returns
 * the builder so calls can chain. A start method puts that params object into an Intent under a
 * fixed key and passes its stored request code to startActivityForResult. The params object is
 * written to and rebuilt from a Parcel field by field in one fixed order.
 */
package com.melvabex.quanemex.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;

import androidx.annotation.NonNull;

import com.melvabex.quanemex.activity.main.DefaultEditActivity;
import com.melvabex.quanemex.activity.main.DefaultEditDialogActivity;

public class DefaultEditBuilder {

    /**
     * Created once in the constructor and shared by every start call, so settings made before one
     * launch are still present for the next.
     */
    private DefaultEditCreateParams params;

    /**
     * The request code given here is the one later passed to startActivityForResult, so the caller
     * can match the returned result by it.
     */
    public DefaultEditBuilder(int requestCode){
        params = new DefaultEditCreateParams(requestCode);
    }

    public DefaultEditBuilder setAllowEmpty(boolean allowEmpty) {
        this.params.setAllowEmpty(allowEmpty);
        return this;
    }

    public DefaultEditBuilder setContent(String content) {
        this.params.setContent(content);
        return this;
    }

    public DefaultEditBuilder setEditHint(String editHint) {
        this.params.setEditHint(editHint);
        return this;
    }


    public DefaultEditBuilder setInputType(int inputType) {
        this.params.setInputType(inputType);
        return this;
    }

    public DefaultEditBuilder setMaxLength(int maxLength) {
        this.params.setMaxLength(maxLength);
        return this;
    }

    public DefaultEditBuilder setShowTitle(boolean showTitle) {
        this.params.setShowTitle(showTitle);
        return this;
    }

    public DefaultEditBuilder setTitle(String title) {
        this.params.setTitle(title);
        return this;
    }

    public void startDefaultEditDialogForResult(Activity activity){
        Intent intent = new Intent(activity, DefaultEditDialogActivity.class);
        // All three start methods use this same key for the params, so the launched activity has
        // to read them under it.
        intent.putExtra("base.edit.activity.create.params", params);
        activity.startActivityForResult(intent,params.getRequestCode());
    }

    public void startDefaultEditForResult(Activity activity){
        Intent intent = new Intent(activity, DefaultEditActivity.class);
        intent.putExtra("base.edit.activity.create.params", params);
        activity.startActivityForResult(intent,params.getRequestCode());
    }


    /**
     * Only the dialog launch accepts an extra Bundle; it travels under its own key beside the
     * params rather than being merged into them.
     */
    public void startDefaultEditDialogForResult(Activity activity, @NonNull Bundle customBundle){
        Intent intent = new Intent(activity, DefaultEditDialogActivity.class);
        intent.putExtra("base.edit.activity.create.params", params);
        intent.putExtra("base.edit.activity.custom.params", customBundle);
        activity.startActivityForResult(intent,params.getRequestCode());
    }

    public static class DefaultEditCreateParams implements Parcelable{
        int requestCode;
        String title;
        String editHint;
        String content;
        int maxLength;
        int inputType;
        boolean allowEmpty;
        boolean showTitle;

        /**
         * Fields not set here keep Java defaults: title, hint and content are null and allowEmpty
         * is false. A maxLength of Integer.MAX_VALUE puts no practical limit on length, and
         * TYPE_CLASS_TEXT selects plain text input.
         */
        public DefaultEditCreateParams(int requestCode){
            this.requestCode = requestCode;
            this.maxLength = Integer.MAX_VALUE;
            this.inputType = InputType.TYPE_CLASS_TEXT;
            this.showTitle = false;
        }


        public String getContent() {
            return content;
        }

        public String getEditHint() {
            return editHint;
        }

        public int getInputType() {
            return inputType;
        }

        public int getMaxLength() {
            return maxLength;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public String getTitle() {
            return title;
        }

        public boolean isAllowEmpty() {
            return allowEmpty;
        }

        public boolean isShowTitle() {
            return showTitle;
        }

        public void setAllowEmpty(boolean allowEmpty) {
            this.allowEmpty = allowEmpty;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setEditHint(String editHint) {
            this.editHint = editHint;
        }

        public void setInputType(int inputType) {
            this.inputType = inputType;
        }

        public void setMaxLength(int maxLength) {
            this.maxLength = maxLength;
        }

        public void setRequestCode(int requestCode) {
            this.requestCode = requestCode;
        }

        public void setShowTitle(boolean showTitle) {
            this.showTitle = showTitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written into the Parcel, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor's read order exactly; swapping the
            // maxLength and inputType writes, for example, would make the reader load each into
            // the other's field. Booleans are written as 1 or 0 ints.
            dest.writeInt(this.requestCode);
            dest.writeString(this.title);
            dest.writeString(this.editHint);
            dest.writeString(this.content);
            dest.writeInt(this.maxLength);
            dest.writeInt(this.inputType);
            dest.writeInt(this.allowEmpty ? 1 : 0);
            dest.writeInt(this.showTitle ? 1 : 0);
        }

        /**
         * Reads fields back in the order writeToParcel wrote them. Strings that were null when
         * written come back null.
         */
        public DefaultEditCreateParams(Parcel in) {
            this.requestCode = in.readInt();
            this.title = in.readString();
            this.editHint = in.readString();
            this.content = in.readString();
            this.maxLength = in.readInt();
            this.inputType = in.readInt();
            // Any positive int counts as true, so the 1 written for true gives true and the 0 for
            // false gives false.
            this.allowEmpty = in.readInt() > 0;
            this.showTitle = in.readInt() > 0;
        }

        /**
         * Android rebuilds Parcelable objects through this static field, which has to be named
         * CREATOR; it delegates to the Parcel constructor above.
         */
        public static final Parcelable.Creator<DefaultEditCreateParams> CREATOR = new Parcelable.Creator<DefaultEditCreateParams>() {
            @Override
            public DefaultEditCreateParams createFromParcel(Parcel source) {
                return new DefaultEditCreateParams(source);
            }

            @Override
            public DefaultEditCreateParams[] newArray(int size) {
                return new DefaultEditCreateParams[size];
            }
        };
    }
}
