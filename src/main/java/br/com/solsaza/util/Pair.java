/*
 * Holds a mutable key and value, with key/first and value/second accessors naming the same two
 * fields. equals compares array fields by content through arraysIsEquals and other fields with
 * their own equals. hashCode combines the fields' own hash codes.
 */
package br.com.solsaza.util;

import java.util.Arrays;

public class Pair<K, V>
{
	private K key;
	private V value;

	public Pair(K key, V value)
	{
		super();
		this.key = key;
		this.value = value;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int       res   = 1;
		// Standard 31-multiplier combination; a null field contributes 0.
		res = prime * res + ((key == null) ? 0 : key.hashCode());
		res = prime * res + ((value == null) ? 0 : value.hashCode());
		return res;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;

		if (obj == null)
			return false;

		// An exact class match is required, so a subclass instance never equals a plain Pair.
		if (this.getClass() != obj.getClass())
			return false;

		Pair<K, V> other = (Pair<K, V>) obj;

		// Identical references, including both fields null on both sides, short-circuit to true.
		if ((this.key == other.key) && (this.value == other.value))
			return true;

		// A field that is null on only one side makes the pairs unequal; past this point each
		// field is null on both sides or on neither.
		if (((this.key == null) && (other.key != null)) || ((this.key != null) && (other.key == null)))
			return false;
		else if (((this.value == null) && (other.value != null)) || ((this.value != null) && (other.value == null)))
			return false;
		else
		{
			Class clazKey = (this.key != null) ? (Class) this.key.getClass() : null;
			Class clazValue;

			clazValue = (this.value != null) ? (Class) this.value.getClass() : null;

			boolean keyIsEquals   = (this.key == null) ||
			                        (clazKey.isArray() ? this.arraysIsEquals(this.key, other.key) : this.key.equals(other.key));
			boolean valueIsEquals = ((this.value != null) && (other.value != null)) ?
			                        (clazValue.isArray() ? this.arraysIsEquals(this.value, other.value) : this.value.equals(other.value)) :
			                        ((this.value == null) || (other.value == null));

			return keyIsEquals && valueIsEquals;
		}
	}

	@SuppressWarnings("unchecked")
	private boolean arraysIsEquals(Object o1, Object o2)
	{
		boolean sisPrimitive;
		Class claz;

		claz =
		o1.getClass().getComponentType();

		// Arrays.equals has one overload per primitive array type, so the component type selects
		// the cast; object arrays compare elements with equals, so nested arrays compare by
		// reference.
		sisPrimitive = claz.isPrimitive();

		if (sisPrimitive)
		{
			if (claz.equals(boolean.class))
				return Arrays.equals((boolean[])o1, (boolean[])o2);
			else if (claz.equals(byte.class))
				return Arrays.equals((byte[])o1, (byte[])o2);
			else if (claz.equals(char.class))
				return Arrays.equals((char[])o1, (char[])o2);
			else if (claz.equals(short.class))
				return Arrays.equals((short[])o1, (short[])o2);
			else if (claz.equals(int.class))
				return Arrays.equals((int[])o1, (int[])o2);
			else if (claz.equals(long.class))
				return Arrays.equals((long[])o1, (long[])o2);
			else if (claz.equals(float.class))
				return Arrays.equals((float[])o1, (float[])o2);
			else if (claz.equals(double.class))
				return Arrays.equals((double[])o1, (double[])o2);
		}
		else
			return Arrays.equals((Object[])o1, (Object[])o2);

		return false;
	}

	@Override
	public String toString()
	{
		return "(" + key + ", " + value + ")";
	}

	public K getKey()
	{
		return key;
	}

	/**
	 * getFirst, setFirst, getSecond and setSecond are aliases of the key and value accessors.
	 */
	public K getFirst()
	{
		return key;
	}

	public void setKey(K key)
	{
		this.key = key;
	}

	public void setFirst(K first)
	{
		this.key = first;
	}

	public V getValue()
	{
		return value;
	}

	public V getSecond()
	{
		return value;
	}

	public void setValue(V value)
	{
		this.value = value;
	}

	public void setSecond(V second)
	{
		this.value = second;
	}

}
