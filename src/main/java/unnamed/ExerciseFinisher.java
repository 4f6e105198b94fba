package unnamed;

/**
 * Ends the exercise screen with a result code and a result value for whoever opened it.
 */
public interface ExerciseFinisher {

    void finish(int resultCode, int resultValue);
}
