/*
 * Groups two Address objects into one serializable value; either may be null, and the setters
 * store the given references.
 */
package util;

import java.io.Serializable;

public class AddressPair implements Serializable{
	private Address firstAddress;
	private Address secondAddress;
	public Address getFirstAddress() {
		return firstAddress;
	}
	public void setFirstAddress(Address firstAddress) {
		this.firstAddress = firstAddress;
	}
	public Address getSecondAddress() {
		return secondAddress;
	}
	public void setSecondAddress(Address secondAddress) {
		this.secondAddress = secondAddress;
	}
	
}
