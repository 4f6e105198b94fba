package unnamed;

/** A part of a page that a video host binds its video to. */
public interface RenderHost {
}
