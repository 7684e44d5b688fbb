/*
 * Socket state event that carries the throwable behind a failure, fixed at construction and read
 * back through a getter.
 */
package ru.wz.android.network.socket.events;

public class SocketStateErrorEvent extends SocketStateEvent {

    private final Throwable throwable;

    public SocketStateErrorEvent(Throwable throwable){
        this.throwable = throwable;
    }

    public Throwable getThrowable(){
        return throwable;
    }
}
