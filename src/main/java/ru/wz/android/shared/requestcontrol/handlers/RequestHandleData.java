/*
 * Holds what request control needs to present a handled event: the source event, string resource
 * ids for the hint, the action and an optional title, and flags for recoverability and showing the
 * result code. Handlers pass 0 as the action where none applies, and titleId defaults to 0. Each
 * extra constructor sets one optional field; payload and hint parameters are set afterwards
 * through setters.
 */
package ru.wz.android.shared.requestcontrol.handlers;

import ru.wz.android.mvp.NetworkEvent;

public class RequestHandleData {
    private NetworkEvent event;
    private int hintId;
    private int actionId;
    /**
     * It is set only after construction; BaseHandler sets it to true for network-failure data.
     */
    private boolean isRecoverable;
    private Object payload;
    private Object[] hintParams;
    private int titleId=0;
    private boolean showResultCode =false;

    public RequestHandleData(NetworkEvent event, int hintId, int actionId){
        this.event=event;
        this.hintId=hintId;
        this.actionId=actionId;
    }

    public RequestHandleData(NetworkEvent event, int hintId, int actionId, boolean showResultCode){
        this(event, hintId, actionId);
        this.showResultCode=showResultCode;
    }

    public RequestHandleData(NetworkEvent event, int hintId, int actionId, int titleId){
        this(event, hintId, actionId);
        this.titleId=titleId;
    }


    public boolean isRecoverable() {
        return isRecoverable;
    }

    public NetworkEvent getEvent() {
        return event;
    }

    public int getHintId() {
        return hintId;
    }

    public int getActionId() {
        return actionId;
    }

    public void setRecoverable(boolean recoverable) {
        isRecoverable = recoverable;
    }

    public void setEvent(NetworkEvent event) {
        this.event = event;
    }

    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    public Object[] getHintParams() {
        return hintParams;
    }

    /**
     * Varargs lets a caller pass format arguments directly; UpdateTemplateRequestHandler passes
     * the raw result code as the only one.
     */
    public void setHintParams(Object... hintParams) {
        this.hintParams = hintParams;
    }

    public int getTitleId() {
        return titleId;
    }

    public boolean getShowResultCode(){
        return showResultCode;
    }
}
