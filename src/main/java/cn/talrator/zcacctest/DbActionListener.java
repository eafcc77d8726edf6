/*
 * Confirm-button handler that starts a DbMaintenanceTask for the admin screen, showing the stored
 * message while it runs the stored action code as its only parameter.
 */
package cn.talrator.zcacctest;

import android.content.DialogInterface;

final class DbActionListener implements DialogInterface.OnClickListener {

	final ActivitySettingDbAdmin owner;
	private final int messageResId;
	private final int actionCode;
	
	DbActionListener(final ActivitySettingDbAdmin ref, final int messageId, int actionCode) 
	{ 
		owner = ref; 
		this.messageResId = messageId;
		this.actionCode = actionCode;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		new DbMaintenanceTask(owner, messageResId).execute(new Integer[]{actionCode}); 
	} 
}
