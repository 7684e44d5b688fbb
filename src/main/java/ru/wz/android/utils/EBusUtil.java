/*
 * Wraps the default greenrobot EventBus with logging and keeps a per-class count of registered
 * subscribers. register and unregister check isRegistered first, so repeated calls do not change
 * the count. post runs directly or is queued on a task pool through EventBusCallable.
 */
package ru.wz.android.utils;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

import ru.wz.android.taskpool.ITaskPool;

public class EBusUtil {
	private static final String TAG = "EventBus";


	/**
	 * Count of live registrations per subscriber class name; for example, two registered instances
	 * of one class give that name 2. showStat() reports it.
	 */
	private static final Map<String, Integer> map = new ConcurrentHashMap<>();

	private static void innerRegister(Object object){
		String name = object.getClass().getName();
		Integer val = map.get(name);
		if(val == null){
			val = 1;
		}else{
			val++;
		}
		map.put(name, val);
	}

	private static void innerUnregister(Object object){
		String name = object.getClass().getName();
		Integer val = map.get(name);
		// An unregister with no prior entry stores 0 rather than -1, so a missing entry never
		// turns into a negative count.
		if(val == null){
			val = 0;
		}else{
			val--;
		}
		map.put(name, val);
	}

	public static void register(Object object){
		if(object==null)
			return;

		EventBus bus = EventBus.getDefault();

		if (!bus.isRegistered(object)){
			Log.i(TAG, "register "+object.getClass() + "["+Integer.toHexString(object.hashCode())+"]");
			try {
				bus.register(object);
				// Counted only after bus.register returns, so a registration that throws is logged
				// but not counted.
				innerRegister(object);
				showStat(object);
			}catch (Exception e){
				Log.e(TAG, "failed to register "+object.getClass());
				Log.e(TAG, e.getMessage());
			}
		} else {
			Log.i(TAG, "already registered "+object.getClass());
		}
	}

	public static class EventBusCallable implements Callable{
		Object event;

		public EventBusCallable(Object event) {
			this.event = event;
		}

		@Override
		public Object call() throws Exception {
			post(event);
			return null;
		}
	}

	public static void unregister(Object object){
		if(object==null)
			return;

		EventBus bus = EventBus.getDefault();

		if (!bus.isRegistered(object)){
			Log.i(TAG, "not unregister "+object.getClass() + "["+Integer.toHexString(object.hashCode())+"]");
		} else {
			innerUnregister(object);
			Log.i(TAG, "unregistered "+Integer.toHexString(object.hashCode()));
			showStat(object);
			bus.unregister(object);
		}
	}

	public static boolean isRegistered(Object object){
		EventBus bus = EventBus.getDefault();

		return bus.isRegistered(object);
	}

	public static void post(Object event, ITaskPool taskPool){

		// The event reaches the bus only when the pool calls the EventBusCallable's call method.
		taskPool.execute(new EventBusCallable(event));
	}

	public static void post(Object event){
		EventBus bus = EventBus.getDefault();

		// event must not be null, because its getClass call for the log line comes before the bus
		// sees it.
		Log.i(TAG, "post " + event.getClass());

		bus.post(event);
	}

	public static void postSticky(Object event){
		EventBus bus = EventBus.getDefault();

		Log.i(TAG, "post sticky " + event.getClass());

		bus.postSticky(event);
	}

	public static <T> T getSticky(Class<T> aClass){
		EventBus bus = EventBus.getDefault();

		return bus.getStickyEvent(aClass);
	}

	public static void cancelDelivery(Object event){
		EventBus bus = EventBus.getDefault();

		bus.cancelEventDelivery(event);
	}

	public static void consume(Object sticky){
		EventBus bus = EventBus.getDefault();

		bus.removeStickyEvent(sticky);
	}

	public static void clear(){
		EventBus bus = EventBus.getDefault();

		bus.removeAllStickyEvents();
	}

	public static void showStat(Object object){
		showStat(object.getClass());
	}

	public static void showStat(Class object){
	}

	public static void showStat(){
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, Integer> entry : map.entrySet()) {
			Integer i = entry.getValue();
			// Classes whose count has dropped back to 0 are left out. Each other entry prints as
			// name[count] on its own line.
			if(!i.equals(0)){
				sb.append(entry.getKey()).append("[").append(i).append("]\n");
			}
		}
		Log.i(TAG, sb.toString());
	}
}
