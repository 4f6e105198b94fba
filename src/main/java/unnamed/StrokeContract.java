package unnamed;

/** The pen-stroke component that StrokeListeners is handed. */
public interface StrokeContract {

    interface PenStroke {
    }
}
