/*
 * Supplies one RulesTestPageFragment per question, giving each its question and one-based number.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesTest.pages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import ru.wz.android.models.RulesTestQuestion;

public class RulesTestPagerAdapter extends FragmentPagerAdapter {
    private static final String TAG = "RulesTestPagerAdapter";
    private List<RulesTestQuestion> questions;

    public RulesTestPagerAdapter(FragmentManager fm, List<RulesTestQuestion> questions) {
        super(fm);
        this.questions = questions;
    }

    @Override
    public Fragment getItem(int position) {
        RulesTestPageFragment rulesTestPageFragment = new RulesTestPageFragment();
        // Example: position 0 becomes question number 1 in the page title.
        rulesTestPageFragment.setQuestion(questions.get(position), position + 1);
        return rulesTestPageFragment;
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter tags fragments by item id, so adding this adapter's hash makes a
        // new adapter create fresh pages rather than reuse fragments cached under the old ids.
        return this.hashCode() + position;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager.
        return questions == null ? 0 : questions.size();
    }
}
