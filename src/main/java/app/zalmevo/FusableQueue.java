/*
 * Queue with fusion-mode flags, where ANY equals SYNC | ASYNC.
 */
package app.zalmevo;

public interface FusableQueue<T> extends Queue<T> {

    int NONE = 0;
    int SYNC = 1;
    int ASYNC = 2;
    int ANY = 3;
    int BOUNDARY = 4;

    int requestFusion(int mode);

}
