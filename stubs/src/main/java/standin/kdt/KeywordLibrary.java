package standin.kdt;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Part of the stand-in keyword-driven testing server (see {@link KeywordDrivenTestingServer}): a
 * keyword library as the server hands it out.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class KeywordLibrary {
	private String name;

	public KeywordLibrary() {
	}

	KeywordLibrary(String name) {
		this.name = name;
	}

	String getName() {
		return name;
	}
}
