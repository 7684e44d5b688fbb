/*
 * Keeps transactions and runs them through a task pool. add records a transaction in every Keeper
 * whose key class it is an instance of, then hands a forward wrapper to the pool. A failed execute
 * leads to rollback, which drops the transaction from those Keepers and hands an undo wrapper to
 * the pool.
 */
package ru.wz.android.taskpool.transactions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import ru.wz.android.taskpool.ITaskPool;
import ru.wz.android.utils.CrashlyticsWZ;

/**
 * Ядро управления транзакциями
 * внутри приложения.
 */
public class Transactor {
	ITaskPool taskPool;

	public static class Keeper<V extends ITransaction>{
		private List<V> transactions = new ArrayList<>();

		public List<V> getList(){
			return transactions;
		}

		public void add(V transaction){
			transactions.add(transaction);
		}

		/**
		 * List.remove drops only the first equal element, so a transaction added twice needs two
		 * removals.
		 */
		public void remove(V transaction){
			transactions.remove(transaction);
		}
	}

	/**
	 * Keyed by transaction class. A transaction goes into every Keeper whose key it matches, so
	 * one implementing two keyed types sits in both lists.
	 */
	private Map<Class<? extends ITransaction>, Keeper> transactions = new HashMap<>();

	public Transactor(ITaskPool taskPool) {
		this.taskPool = taskPool;
	}

	public void add(final ITransaction transaction){
		registerTransaction(transaction);

		taskPool.execute(new TransactionWrapper(transaction, true));
	}

	private void registerTransaction(ITransaction transaction){
		for (Class<? extends ITransaction> trClass : transactions.keySet()){
			if (trClass.isInstance(transaction)){
				//noinspection unchecked
				transactions.get(trClass).add(transaction);
			}
		}
	}

	private void unregisterTransaction(ITransaction transaction){
		for (Class<? extends ITransaction> trClass : transactions.keySet()){
			if (trClass.isInstance(transaction)){
				//noinspection unchecked
				transactions.get(trClass).remove(transaction);
			}
		}
	}

	void rollback(ITransaction transaction){
		unregisterTransaction(transaction);

		taskPool.execute(new TransactionWrapper(transaction, false));
	}

	/**
	 * direct=true runs execute() and false runs undo(). An exception from either is reported, and
	 * a failed execute() is rolled back.
	 */
	private class TransactionWrapper implements Callable {
		ITransaction transaction;
		private boolean direct;

		public TransactionWrapper(ITransaction transaction, boolean direct) {
			this.transaction = transaction;
			this.direct = direct;
		}

		@Override
		public Object call() throws Exception {
			try {
				if(direct) {
					transaction.execute();
				}else{
					transaction.undo();
				}
			} catch (Exception e) {
				CrashlyticsWZ.logException(e);
				// Only a failed execute is rolled back. A failing undo is just logged, so rollback
				// cannot loop.
				if(direct) {
					rollback(transaction);
				}
			}

			return null;
		}
	}
}
