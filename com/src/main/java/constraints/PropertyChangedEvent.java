package constraints;

import java.util.EventObject;

/**
 * A change in the TestFrame: type 1 is a new value (a Pair) for the key, 
 * type 2 the key's editor got the focus, type 3 it lost it.
 */
public class PropertyChangedEvent extends EventObject
{
	/**
	 * Listeners read this directly. Only 1, 2 and 3 are acted on; other values change no colors.
	 */
	public int type;
	private String m_keyName;
	private Object m_value;

	public PropertyChangedEvent(Object source, int type, String keyName, Object value)
	{
		super(source);
		this.type = type;
		m_keyName = keyName;
		m_value = value;
	}

	public String getKeyName()
	{
		return m_keyName;
	}

	public Object getValue()
	{
		return m_value;
	}
}
