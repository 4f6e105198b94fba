package unnamed;

/** The app bar behaviour that AppBarBehaviorDefaults gives default callbacks for. */
public interface BehaviorTarget {
}
