package constraints;

import java.util.EventListener;

/**
 * Interface for the TestFrame's changes
 */
public interface PropertyChangedListener extends EventListener
{
	/**
	 * TestConstraints drops these calls while its enableEvents flag is false.
	 */
	public void dataChanged(PropertyChangedEvent e);
}
