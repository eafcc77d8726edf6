package cn.talrator.zcacctest;

import android.view.View;
import android.widget.AdapterView;

/**
 * Maps list rows to admin actions by position, so the handler order must match the row order of
 * the list.
 */
final class DbAdminItemClickListener implements AdapterView.OnItemClickListener {

	final ActivitySettingDbAdmin owner;
	
	DbAdminItemClickListener(final ActivitySettingDbAdmin ref) 
	{ 
		owner = ref; 
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, 
									int position, long arg3) {
		// Positions outside 0 to 15 are ignored.
		switch (position) {
			case 0:
				owner.gotoActivity(owner, ActivityQuestionModify.class); 
				break;
			case 1:
				owner.TapUndoSet();
				break;
			case 2:
				owner.TapSystemAlarm();
				break;
			case 3:
				owner.TapCancelAlarm();
				break;
			case 4:
				owner.TapTaskSave();
				break;
			case 5:
				owner.TapTaskClear();
				break;
			case 6:
				owner.TapPrefClear();
				break;
			case 7:
				owner.TapLoadViewSty();
				break;
			case 8:
				owner.TapBootBroad();
				break;
			case 9: 
				owner.TapDelAllData();
				break;
			case 10: 
				owner.TapAESUpdate();
				break; 
			// Rows 11 to 15 pass WorkOnDb an action code from 0 to 4, which DbMaintenanceTask
			// switches on, plus two message string ids.
			case 11:  
				// reset db 
				owner.WorkOnDb(0, R.string.str_db_resetdb_1, R.string.str_db_resetdb_2);    	
				break;
			case 12:  
				// backup db 
				owner.WorkOnDb(1, R.string.str_db_backupdb_1, R.string.str_db_backupdb_2);    	
				break;
			case 13:  
				// restore db 
				owner.WorkOnDb(2, R.string.str_db_restoredb_1, R.string.str_db_restoredb_2);     	
			break;
			case 14:
				// batch encode question notes 
				owner.WorkOnDb(3, R.string.str_db_encode_1, R.string.str_db_encode_2);     	
			break;
			case 15:
				// batch decode question notes 
				owner.WorkOnDb(4, R.string.str_db_decode_1, R.string.str_db_decode_2);     	
			break;
			default:
				break;
		}
	}
}
