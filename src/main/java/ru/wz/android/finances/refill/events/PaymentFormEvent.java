/*
 * Event that wraps a PaymentForm. The form holds a method, an action, a string map of data, a
 * redirect URL and a public integer type.
 */
package ru.wz.android.finances.refill.events;

import java.util.Map;

import ru.wz.android.mvp.DataEvent;

public class PaymentFormEvent extends DataEvent {

    /**
     * There is no setter, so the form stays the one passed to the constructor.
     */
    private PaymentForm paymentForm;

    public PaymentFormEvent(PaymentForm paymentForm){
        this.paymentForm = paymentForm;
    }

    public PaymentForm getPaymentForm() {
        return paymentForm;
    }

    /**
     * Plain mutable holder. type is a public field; the other fields are protected, so subclasses
     * and classes in this package can also set them directly, not only through the setters.
     */
    public static class PaymentForm {
        public int type;
        protected String method;
        protected String action;
        protected Map<String, String> data;
        protected String redirectUrl;

        public String getMethod() {
            return method;
        }

        public String getAction() {
            return action;
        }

        /**
         * Returns the stored map itself, so changes made by a caller also change the form.
         */
        public Map<String, String> getData() {
            return data;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setData(Map<String, String> data) {
            this.data = data;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }
    }
}
