/*
 * JUnit 4 tests that pin down the behaviour of the connection string, command line, property and
 * version parsers, the version file reader, the stack trace helpers, process output and OS
 * bitness. Each assertion states one parsing or formatting rule by a concrete input and its
 * expected output.
 */
package com.borland.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The utilities other parts call (connection strings, command lines, version file, stack traces)
 * and the parsing rules they rest on.
 */
public class UtilitiesTest {

    /**
     * TemporaryFolder gives each test a fresh directory and deletes it afterwards, so the version
     * file written below never outlives the test.
     */
    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    @Test
    public void parsesAndRebuildsSplitsReadsAndConverts() throws IOException {
        // Semicolon-separated key=value pairs, with app given first.
        ConnectionString connection = new ConnectionString("app=/apps/shop.apk;platformName=Android;deviceName=Pixel;host=http://10.0.0.5:4723");
        Assert.assertEquals("Pixel (http://10.0.0.5:4723)", connection.toDisplayString());
        Assert.assertEquals(OperatingSystem.Android, connection.getOperatingSystem());
        // When the string is rebuilt, app moves to the end, after platformName, deviceName and
        // host, whatever its place in the input.
        Assert.assertEquals("platformName=Android;deviceName=Pixel;host=http://10.0.0.5:4723;app=/apps/shop.apk",
                new RemoteDeviceConnectionStringParser(connection).getConnectionString());
        // withHostUrl replaces only the host and keeps the same rebuilt order.
        Assert.assertEquals("platformName=Android;deviceName=Pixel;host=http://h:1;app=/apps/shop.apk",
                connection.withHostUrl("http://h:1").getRawConnectionString());

        // Quoted arguments lose their quotes and keep their spaces; the unquoted a;b comes back
        // wrapped in quotes.
        Assert.assertEquals(Arrays.asList("C:\\Program Files\\app.exe", "-x", "two words", "\"a;b\""),
                new CommandLineParser("\"C:\\Program Files\\app.exe\" -x \"two words\" a;b").splitArguments());

        // Written as ISO-8859-1, the encoding a properties file is read in.
        Files.write(new File(mTemp.getRoot(), VersionInfoProperties.VERSION_INFO_PROPERTIES_FILENAME).toPath(),
                "versionNumber=21.0.1.4711\nversionName=21.0\nedition=Standard\n".getBytes(StandardCharsets.ISO_8859_1));
        VersionInfoProperties version = VersionInfoProperties.createEmptyVersionInfo();
        version.retrieveVersionInfoFromLocation(mTemp.getRoot().getPath());
        Assert.assertEquals("21.0", version.getProductVersion());
        // getVersionNumber(3) keeps the first three dot-separated parts: 21.0.1.4711 gives 21.0.1.
        Assert.assertEquals("21.0.1", version.getVersionNumber(3));

        String trace = StackTraceConverter.getStackTrace(new IllegalStateException("outer", new IOException("inner")));
        // The exception is created in this method, so its first frame is this test.
        Assert.assertTrue(trace, trace.startsWith("java.lang.IllegalStateException: outer" + System.lineSeparator()
                + "\tat com.borland.util.UtilitiesTest.parsesAndRebuildsSplitsReadsAndConverts("));
        Assert.assertTrue(trace, trace.contains("Caused by: java.io.IOException: inner"));
        String callStack = StackTraceConverter.getCallStack(3);
        // Three frames are asked for, and the first of them is getCallStack itself.
        Assert.assertEquals(3, callStack.split("\n").length);
        Assert.assertTrue(callStack, callStack.startsWith("com.borland.util.StackTraceConverter.getCallStack("));
    }

    @Test
    public void quotesAndSeparatorsFollowTheirRules() {
        // A quote that does not open a token does not split it, and its quotes are kept.
        Assert.assertEquals(Arrays.asList("title\"Window Title\"", "x"), new CommandLineParser("title\"Window Title\" x").splitArguments());
        // A quote that is never closed runs to the end of the line and is dropped.
        Assert.assertEquals(Arrays.asList("no closing quote"), new CommandLineParser("\"no closing quote").splitArguments());
        Assert.assertEquals(Collections.emptyList(), new CommandLineParser("   ").splitArguments());
        // With the hint, an unquoted path containing a space stays one argument, because it ends
        // with the hinted executable name.
        Assert.assertEquals(Arrays.asList("C:\\My App\\run.exe"), hinted("C:\\My App\\run.exe", "run.exe"));

        // The outer quotes are stripped, and the value keeps everything after the first '='. An
        // empty key and an entry without '=' are skipped, while an empty value is kept.
        Map<String, String> properties = StringPropertyParser.Parse("\"a=b=c;=skipped;novalue;a2=\"");
        Assert.assertEquals("{a=b=c, a2=}", properties.toString());
        // A string with no '=' yields no properties, and a ConnectionString treats it as legacy.
        Assert.assertTrue(StringPropertyParser.Parse("just-a-device-id").isEmpty());
        Assert.assertTrue(new ConnectionString("just-a-device-id").isLegacy());

        // Elements are joined by their string form, so null becomes "null", and a leading empty
        // string still contributes its separator.
        Assert.assertEquals("1;x;null", StringUtils.join(Arrays.asList(1, "x", null), ";"));
        Assert.assertEquals(";a", StringUtils.join(new String[] { "", "a" }, ";"));
        // With false, the empty token between the two newlines and the trailing one are dropped.
        Assert.assertArrayEquals(new String[] { "a", "b" }, StringUtils.tokenize("a\n\nb\n", "\n", false));
    }

    private static java.util.List<String> hinted(String commandLine, String hint) {
        CommandLineParser parser = new CommandLineParser(commandLine);
        parser.setExecutableNameHint(hint);
        return parser.splitArguments();
    }

    @Test
    public void equalVersionsHashAlike() {
        // Leading zeros do not affect equality, and equal versions must hash alike, or the set
        // would hold two entries.
        Assert.assertEquals(new Version("01.2"), new Version("1.2"));
        Assert.assertEquals(1, new HashSet<>(Arrays.asList(new Version("01.2"), new Version("1.2"))).size());
        // A trailing zero part still makes versions differ.
        Assert.assertNotEquals(new Version("1.0"), new Version("1.0.0"));
    }

    @Test
    public void processOutputIsCompleteWhenRunReturns() {
        // Needs sh, so this test runs only where a POSIX shell exists; the shell prints ten lines.
        ProcessRunner runner = new ProcessRunner("sh", "-c", "for i in 1 2 3 4 5 6 7 8 9 10; do echo line$i; done");
        Assert.assertEquals(0, runner.run(10, java.util.concurrent.TimeUnit.SECONDS));
        // run must return only after all output has been captured, last line included.
        Assert.assertTrue(runner.getOutput(), runner.getOutput().endsWith("line10" + System.lineSeparator()));
    }

    @Test
    public void bitnessOfAnUnknownSystemFailsWithItsOwnError() {
        // Assume skips the test on Windows and macOS rather than failing it.
        org.junit.Assume.assumeFalse(SystemUtil.isWindows() || SystemUtil.isMacOs());
        try {
            SystemUtil.is64BitOS();
            Assert.fail();
        } catch (RuntimeException e) {
            // The RuntimeException must carry UnsupportedOperatingSystemException as its cause.
            Assert.assertTrue(String.valueOf(e.getCause()), e.getCause() instanceof UnsupportedOperatingSystemException);
        }
    }
}
