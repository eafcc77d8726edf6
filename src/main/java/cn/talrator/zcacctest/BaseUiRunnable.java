package cn.talrator.zcacctest;

/**
 * Home, and Back on the main screen: the task goes to the background and the activity stays.
 */
final class BaseUiRunnable implements Runnable {

	final ActivityBase owner;

	BaseUiRunnable(final ActivityBase ref) { owner = ref; }

	@Override
	public final void run() {
		// true moves the task back even when this isn't its root activity.
		owner.moveTaskToBack(true);
	}
}
