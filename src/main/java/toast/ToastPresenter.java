package toast;

/** Shows short messages as the graph hands it on. */
public interface ToastPresenter {
}
