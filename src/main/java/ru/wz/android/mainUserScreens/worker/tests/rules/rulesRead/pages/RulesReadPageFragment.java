/*
 * Shows one rules page: a title plus a text block in which each rule's header is bold and its body
 * normal, with a blank line after every rule. The page can be handed in before the views are
 * bound. setPage renders at once only when the text view already exists; otherwise onResume
 * renders it after onViewCreated has bound the views.
 */
package ru.wz.android.mainUserScreens.worker.tests.rules.rulesRead.pages;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.wz.android.R;
import ru.wz.android.models.RulesReadPage;
import ru.wz.android.utils.PreApi21SpannableStringBuilder;

public class RulesReadPageFragment extends Fragment {
    private static final String TAG = "RulesReadPageFragment";

    @BindView(R.id.f_rules_read_page_text)
    TextView tvText;
    @BindView(R.id.f_rules_read_page_title)
    TextView tvTitle;

    @Nullable
    private RulesReadPage page;

    public void setPage(RulesReadPage page) {
        this.page = page;
        // Before onViewCreated binds the views, tvText is null, so rendering waits for onResume.
        if (tvText != null) {
            update();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_rules_read_page, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment resumed without a page keeps its views empty.
        if (page == null) return;
        update();
    }

    private void update() {
        tvTitle.setText(page.getHeader());

        // Requires a non-null page and bound views. For two rules, the text reads header1 body1, a
        // blank line, then header2 body2 and a blank line.
        final PreApi21SpannableStringBuilder ssb = new PreApi21SpannableStringBuilder();
        for (RulesReadPage.Rule rule : page.getRules()) {
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            ssb.append(rule.getHeader(), boldSpan, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            StyleSpan normalSpan = new StyleSpan(Typeface.NORMAL);
            ssb.append(rule.getText(), normalSpan, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ssb.append("\n\n");
        }
        tvText.setText(ssb);
    }
}
