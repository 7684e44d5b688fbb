package ru.wz.android.mainUserScreens.worker.interfaces;

import ru.wz.android.mainUserScreens.interfaces.IUserView;

public interface IWorkerView extends IUserView {
	/**
	 * Shows a payment error for the given message id.
	 */
	void showPaySubcriptionError(int messageId);
}
