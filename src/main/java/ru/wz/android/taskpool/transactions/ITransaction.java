package ru.wz.android.taskpool.transactions;

/**
 * Ввод транзакции.
 */
public interface ITransaction {
	/**
	 * Команды Транзакции.
	 */
	void execute();

	/**
	 * Отменить Транзакцию.
	 */
	void undo();

	long getCanBeCancelledTime();

	void start();
}
