/*
 * Wraps every declared method of a nested class, keeps those the wrapper calls valid, and compares
 * their qualified names and argument counts with an expected map.
 */
package com.borland.silk.keyworddriven.library.docbuilder;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Assert;
import org.junit.Test;

public class ReflectionBasedKeywordMethodTest {

	static class Keywords implements Comparable<Keywords> {
		public int compareTo(Keywords other) {
			return 0;
		}

		public void act(String text) {
		}

		void hidden() {
		}
	}

	@Test
	public void testPublicDeclaredMethodsAreKeywords() {
		Map<String, Integer> keywords = new TreeMap<String, Integer>();
		for (Method method : Keywords.class.getDeclaredMethods()) {
			ReflectionBasedKeywordMethod keyword = new ReflectionBasedKeywordMethod(method);
			// A repeated qualified name would be stored with "#2" appended, so the expected map,
			// which has no such key and no hidden entry, shows that no name is counted twice and
			// that the package-private method is skipped.
			if (keyword.isValid())
				keywords.put(keyword.getQualifiedName() + (keywords.containsKey(keyword.getQualifiedName()) ? "#2" : ""),
						keyword.getArguments().size());
		}
		Map<String, Integer> expected = new TreeMap<String, Integer>();
		expected.put("Keywords.act", 1);
		expected.put("Keywords.compareTo", 2);
		Assert.assertEquals(expected, keywords);
	}
}
