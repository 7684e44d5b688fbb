/*
 * Supplies four question pages to a ViewPager, each a QuestionPageFragment given its index, the
 * shared questions and answers, and whether that index is in the wrong-answer set. updateData
 * swaps in new data; because getItemPosition always answers POSITION_NONE, the pager then rebuilds
 * every page. instantiateItem pushes the data into any fragment the FragmentManager already holds.
 * wrongAnswers must not be null, since every page lookup calls contains on it.
 */
package ru.wz.android.mainUserScreens.worker.tests.logicTests.pages;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Set;

import ru.wz.android.models.LogicAnswers;
import ru.wz.android.models.LogicQuestions;

public class LogicTestsPagerAdapter extends FragmentPagerAdapter {

    private LogicQuestions questions;
    private LogicAnswers answers;
    private Set<Integer> wrongAnswers;

    public LogicTestsPagerAdapter(FragmentManager fragmentManager, LogicQuestions questions, LogicAnswers answers, Set<Integer> wrongAnswers) {
        super(fragmentManager);
        this.questions = questions;
        this.answers = answers;
        this.wrongAnswers = wrongAnswers;
    }

    public void updateData(LogicQuestions logicQuestions, LogicAnswers answers, Set<Integer> wrongAnswers) {
        questions = logicQuestions;
        this.answers = answers;
        this.wrongAnswers = wrongAnswers;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        QuestionPageFragment page = new QuestionPageFragment();
        page.setQuestion(position, questions, answers, wrongAnswers.contains(position));
        return page;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // When FragmentPagerAdapter finds an existing fragment under the item id it skips getItem,
        // so the current data is set again on whatever fragment comes back.
        QuestionPageFragment page = (QuestionPageFragment) super.instantiateItem(container, position);
        page.setQuestion(position, questions, answers, wrongAnswers.contains(position));
        return page;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every item as changed makes notifyDataSetChanged in updateData redraw all
        // pages instead of keeping stale ones.
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags its fragments by item id, and mixing in this adapter's hash
        // keeps a new adapter from reusing an earlier adapter's fragments. For example, a hash of
        // 1000 gives ids 1000 to 1003.
        return hashCode() + position;
    }

    @Override
    public int getCount() {
        // Fixed at four, matching the four answer fields and the four page slots that
        // LogicTestsPagesChecker writes.
        return 4;
    }
}
