package ru.wz.android.utils;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Простой вариант BackStack
 * Класс для хранения номеров фрагментов и переходе нужно вызывать метод add передавая текущий фрагмент
 * При переходе назад нужно вызвать метод goBack(ViewPager) и индекс будет получен из истории перехода
 * История хранится в списке и при добавлении нового значения предыдущий получит статус последнего
 * BackStack принимает вызов только когда это определено методом setNeedAddToBackStack
 */
public class SimpleBackStack {

  private List<Integer> backStack = new ArrayList<>();
  private boolean needAddToBackStack = true;


  public void add(Integer value) {
    if (needAddToBackStack) {
      // Each value is kept once, so re-adding moves it to the top. For example, [0, 2, 1] plus 2
      // becomes [0, 1, 2].
      int i = backStack.indexOf(value);
      if (i >= 0) {
        backStack.remove(i);
      }

      backStack.add(value);
    }
  }

  public int getLastAndBack() {
    if (backStack.size() > 1) {
      // This pops the top entry and returns the one beneath it. With zero or one entry it returns
      // -1 and leaves the stack unchanged.
      int currentPosition = backStack.get(backStack.size() - 2);
      backStack.remove(backStack.size() - 1);
      return currentPosition;
    }
    return -1;
  }

  public void setNeedAddToBackStack(boolean needAddToBackStack) {
    this.needAddToBackStack = needAddToBackStack;
  }

  /**
   * Возвращает в историю и определяет последний id, если его не удалось получить то возвращает false
   * @param pager
   */
  public boolean goBack(ViewPager pager) {
    int backValue = getLastAndBack();
    if (backStack != null && backValue >= 0) {
      // Adding is paused while the pager moves, so any add triggered by setCurrentItem does not
      // re-push the page just returned to.
      setNeedAddToBackStack(false);
      pager.setCurrentItem(backValue);
      setNeedAddToBackStack(true);
      return true;
    }

    return false;
  }
}
