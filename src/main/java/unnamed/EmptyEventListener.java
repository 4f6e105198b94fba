package unnamed;

/**
 * 空事件监听器
 *
 */
public class EmptyEventListener implements EventListener {
}
