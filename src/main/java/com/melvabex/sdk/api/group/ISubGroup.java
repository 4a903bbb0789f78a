/*
 * Declares group operations performed for a given sub-account, each returning LiveData of a
 * VIMResult. The invite answers take the SubUserGroupInvite object, and every other call names the
 * account by accountId.
 */
package com.melvabex.sdk.api.group;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.system.SubUserGroupInvite;

import java.util.List;

public interface ISubGroup {
    LiveData<VIMResult<List<VIMGroup>>> getGroupList(int accountId);
    LiveData<VIMResult> joinGroup(int accountId,long groupId,String joinMessage,String inGroupName);
    LiveData<VIMResult> exitGroup(int accountId,long groupId);
    LiveData<VIMResult> acceptInvite(SubUserGroupInvite notify);
    LiveData<VIMResult> rejectInvite(SubUserGroupInvite notify);
    LiveData<VIMResult> enableLocationShare(int accountId,long groupId);
    LiveData<VIMResult> disableLocationShare(int accountId,long groupId);

}
