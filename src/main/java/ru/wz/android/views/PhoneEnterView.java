/*
 * Phone-number input with a country spinner. Construction only inflates and binds the views.
 * startInit() must run next, because it creates the adapter that selectCountry() and the selection
 * listener read. That adapter draws each country with its flag icon. Choosing a country notifies
 * an optional listener and posts an event on the event bus. selectCountry() changes the spinner
 * position and swaps the formatting text watcher for one built from that country's code and
 * pattern. It then prefills the field with the code. The remaining methods toggle error text,
 * enabled state and focus.
 */
package ru.wz.android.views;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ru.wz.android.R;
import ru.wz.android.profile.phoneConfirm.fragments.phoneEnter.Country;
import ru.wz.android.profile.phoneConfirm.fragments.phoneEnter.events.PhoneEnterCountrySelectedEvent;
import ru.wz.android.utils.CommonUtils;
import ru.wz.android.utils.EBusUtil;
import ru.wz.android.utils.ZillaPhoneFormattingTextWatcher;

public class PhoneEnterView extends LinearLayout {

    @BindView(R.id.frag_phone_enter_phone_edit) EditText etPhone;
    @BindView(R.id.frag_phone_enter_error) TextView error;
    @BindView(R.id.frag_phone_enter_country) Spinner countrySpinner;

    /**
     * Null until startInit(); selectCountry() and the item listener dereference it.
     */
    private ArrayAdapter<Country> adapter;

    /**
     * Direct callback for spinner selections, called in addition to the event-bus post.
     */
    public interface ICountrySelectedListener {
        void onCountrySelected(Country country);
    }
    private ICountrySelectedListener countrySelectedListener;

    /**
     * The formatter for the current country, kept so the next selectCountry() can detach it.
     */
    private ZillaPhoneFormattingTextWatcher watcher;

    public PhoneEnterView(Context context) {
        super(context);
        init(null);
    }

    public PhoneEnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PhoneEnterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The attributes are passed in but not read here.
     */
    protected void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_phone_enter, this);
        ButterKnife.bind(this);
    }

    /**
     * Replaces any earlier adapter and listener on each call, so calling it twice repeats the
     * setup rather than appending countries.
     */
    public void startInit(List<Country> countryList) {
        // Вместо адаптера по умолчанию который показывает только названия страны
        // используем адаптер который дополнительно отображает иконку страны
        adapter = new ArrayAdapter<Country>(getContext(), R.layout.item_country_compact) {
            @Override
            public View getDropDownView(int position, View view, ViewGroup parent) {
                // The base class inflates or reuses the row first, so customView normally receives
                // a non-null view and only relabels it.
                view = super.getDropDownView(position, view, parent);
                view = customView(position, view, parent, false);
                return view;
            }

            @Override
            public View getView(int position, View view, ViewGroup parent) {
                view = super.getView(position, view, parent);
                view = customView(position, view, parent, true);
                return view;
            }

            // Sets the flag as a left drawable and the localized name; for dropdown rows it also
            // sets the bottom padding.
            protected View customView(int position, View convertView, ViewGroup parent, boolean isCompact) {
                Context context = parent.getContext();
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_country, parent, false);
                }

                // Relies on the row layouts containing a TextView with the standard text1 id;
                // otherwise the cast or the calls that follow fail.
                TextView text = (TextView) convertView.findViewById(android.R.id.text1);
                Country country = getItem(position);

                text.setCompoundDrawablesWithIntrinsicBounds(country.getResDrawable(), 0, 0, 0);

                if (!isCompact) {
                    // With three countries, dropdown rows 0 and 1 get zero bottom padding and row
                    // 2 gets the medium margin, so only the list end has spacing.
                    if (position != adapter.getCount() - 1) {
                        text.setPadding(text.getPaddingLeft(), text.getPaddingTop(), text.getPaddingRight(), 0);
                    } else {
                        int paddingBottom = context.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin_medium);
                        text.setPadding(text.getPaddingLeft(), text.getPaddingTop(), text.getPaddingRight(), paddingBottom);
                    }
                }

                text.setText(country.getResName());
                return convertView;
            }
        };
        adapter.setDropDownViewResource(R.layout.item_country);
        // The list contents are copied into the adapter, so later changes to countryList do not
        // show up.
        adapter.addAll(countryList);
        countrySpinner.setAdapter(adapter);
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (countrySelectedListener != null) {
                    countrySelectedListener.onCountrySelected(adapter.getItem(i));
                }
                EBusUtil.post(new PhoneEnterCountrySelectedEvent(adapter.getItem(i)));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A numeric password variation gives a digit keypad, and the transformation below stops
        // the password masking so the digits stay readable.
        etPhone.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        etPhone.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
    }

    /**
     * Takes a string resource id; the work is posted to the view's message queue so it runs on the
     * UI thread after pending work.
     */
    public void showError(int string) {
        error.post(() -> {
            try {
                // Transitions exist from KitKat on; older versions show the error without
                // animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    TransitionManager.beginDelayedTransition((ViewGroup) error.getParent());
                }
                error.setVisibility(VISIBLE);
                error.setText(getResources().getString(string));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Requires startInit() first. The caller's watcher is detached and later re-attached after the
     * new formatter, so it sees text that is already formatted.
     */
    public void selectCountry(final Country country, TextWatcher watch) {
        int index = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Countries are matched by their resource name using ==; the loop does not stop, so
            // the last match wins, and with no match the index stays -1.
            if (adapter.getItem(i).getResName() == country.getResName()) {
                index = i;
            }
        }
        countrySpinner.setSelection(index, false);

        // Removing both watchers before adding new ones keeps either from being attached twice and
        // stops the previous country's formatter.
        etPhone.removeTextChangedListener(watch);
        if (watcher != null) {
            etPhone.removeTextChangedListener(watcher);
        }
        // Deferred to the UI queue, so the new watchers and the prefilled code apply after the
        // current event finishes; until then getPhoneNumber() still returns the old text.
        etPhone.post(() -> {
            watcher = new ZillaPhoneFormattingTextWatcher(etPhone, country.getCountryCode(), country.getPhonePattern());
            etPhone.addTextChangedListener(watcher);
            etPhone.addTextChangedListener(watch);
            // Runs with both watchers attached, so the prefill passes through the formatter and
            // the caller's watcher in that order.
            etPhone.setText(country.getCountryCode());
            // устанавливаем хинт для пользователя
            etPhone.setHint(country.getPhonePattern());
        });
    }

    public void setCountrySelectedListener(ICountrySelectedListener countrySelectedListener) {
        this.countrySelectedListener = countrySelectedListener;
    }

    /**
     * Locks input while a request is running; onLoadingStop() must be called to unlock it.
     */
    public void onLoadingStart() {
        etPhone.setEnabled(false);
        countrySpinner.setEnabled(false);
    }

    public void onLoadingStop() {
        etPhone.setEnabled(true);
        countrySpinner.setEnabled(true);
    }

    /**
     * Clears both visibility and text so a later showError() starts from an empty state.
     */
    public void hideError() {
        error.setVisibility(GONE);
        error.setText("");
    }

    /**
     * The text still goes through any attached formatting watcher.
     */
    public void showPhone(String phone) {
        etPhone.setText(phone);
    }

    /**
     * Returns the text as displayed, including the country code and any characters the formatter
     * inserted.
     */
    public String getPhoneNumber() {
        return etPhone.getEditableText().toString();
    }

    /**
     * Changes the spinner without animation; the selection listener may still fire.
     */
    public void setSpinnerSelection(int position) {
        countrySpinner.setSelection(position, false);
    }

    public int getSpinnerSelectedItemPosition() {
        return countrySpinner.getSelectedItemPosition();
    }

    /**
     * Also called when an ancestor's visibility changes, so showing any parent gives the phone
     * field focus.
     */
    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            etPhone.requestFocus();
        }
    }

    public void showVirtualKeyboard() {
        CommonUtils.showVirtualKeyboard(etPhone);
    }
}
