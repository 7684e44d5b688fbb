package ru.wz.android.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import ru.wz.android.mvp.interfaces.IView;
import ru.wz.android.utils.extensions.byClass.ContextKt;
import ru.wz.android.utils.extensions.byClass.EditTextKt;
import ru.wz.android.utils.extensions.byFunction.HideKeyboardKt;

/*
Разные утилиты
 */
public class CommonUtils {
			
	/**
	 * Получить Контекст UI из IView.
	 * @param iView
	 * @return Контекст.
	 */
	public static Context getContextFromMVPView(IView iView) {
		//приведение через getActivity для фрагментов
		Context ct=null;

		if(iView instanceof Activity){ // вызов не из фрагмента
			ct=(Context)iView;
		}else if (iView instanceof Fragment){// вызов из фрагмента (androidx.fragment.app.Fragment)
			// getActivity() returns null while the fragment is detached, so the result may be
			// null.
			ct=((Fragment)iView).getActivity();
		}else if (iView instanceof android.app.Fragment){// вызов из фрагмента (android.app.Fragment)
			ct=((android.app.Fragment)iView).getActivity();
		}else{
			// в этом случае iView должен быть Context'ом
			ct=(Context)iView;
		}
		// The final branch throws ClassCastException for an IView that is neither a fragment, an
		// Activity nor a Context.
		return ct;
	}

	/**
	 * Нахождение класса, аннотированного @aClass, в иерархии классов,
	 * определяемой @objectClass
	 */
	public static Class getAnnotatedClass(Class aClass, Class objectClass){
		// Checks objectClass itself first, then its superclasses; interfaces are not searched.
		// Returns null if no class in the chain carries the annotation; e.g. for Foo extends Bar
		// with only Bar annotated, it returns Bar.
		Class res = null;
		//идём по цепочке родителей
		do {
			if(res==null){
				res = objectClass;
			}else {
				res = res.getSuperclass();
			}

			if(res == null){//наследование завершено
				break;
			}else if(res.isAnnotationPresent(aClass)){//аннотация найдена
				break;
			}
		}while (!res.isAnnotationPresent(aClass));
		return res;
	}

	// The older static forms of the Context and view extensions (ContextKt, HideKeyboardKt,
	// EditTextKt), for the callers that use them.

	public static void openWebIntent(Context context, String url) {
		ContextKt.openWebIntent(context, url);
	}

	public static void openEmailApp(Context context) {
		ContextKt.openEmailApp(context);
	}

	public static boolean copyToClipboard(Context context, String text) {
		return ContextKt.copyToClipboard(context, text);
	}

	/**
	 * Does nothing for a null view.
	 */
	public static void hideVirtualKeyboard(View view) {
		if (view != null) {
			HideKeyboardKt.hideKeyboard(view.getContext(), view);
		}
	}

	public static void showVirtualKeyboard(EditText editText) {
		EditTextKt.showKeyboard(editText);
	}
}
