// Stand-in for the old Google+ client of Play services (removed from Play services, served by no
// registry): the signed-in person, named by its account.
package com.google.android.gms.plus.model.people;

public final class Person {
	private final String accountName;

	public Person(String accountName) {
		this.accountName = accountName;
	}

	@Override
	public String toString() {
		return "Person{" + accountName + "}";
	}
}
