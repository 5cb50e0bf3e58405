/*
 * Builds a project with desktop, browser and mobile configurations, two actions and several
 * options, writes it to XML and checks chosen fragments, then saves, loads and serializes it again
 * to show the round trip keeps everything. Further tests cover how the defaults map filters
 * options, how the base state type and tech domains are taken from hand-written XML, and the
 * errors for a missing file and for bad contents. The load helper wraps a body in a
 * recorderProject root of a given version.
 */
package com.borland.silktest.recorder.project.persistance;

import com.borland.silktest.recorder.project.IParameter;
import com.borland.silktest.recorder.project.IRecorderAction;
import com.borland.silktest.recorder.project.Parameter;
import com.borland.silktest.recorder.project.ProjectContext;
import com.borland.silktest.recorder.project.RecorderAction;
import com.borland.silktest.recorder.project.RecorderApplicationConfiguration;
import com.borland.silktest.recorder.project.RecorderBaseStateType;
import com.borland.silktest.recorder.project.RecorderBrowserBaseStateInfo;
import com.borland.silktest.recorder.project.RecorderBrowserType;
import com.borland.silktest.recorder.project.ReplaySpeed;
import com.borland.util.Pattern;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ProjectSerializerTest
{
    @Rule
    public TemporaryFolder mTemp = new TemporaryFolder();

    /**
     * Only keys of this map count as project options when defaults are passed: an option equal to
     * its default, or missing from the map, is not written.
     */
    private static final Map<String, Object> DEFAULTS = new HashMap<String, Object>();
    static
    {
        DEFAULTS.put("OPT_REPLAY_MODE", 0);
        DEFAULTS.put("OPT_ASSET_NAMESPACE", "default");
    }

    private static ProjectContext createProject()
    {
        ProjectContext project = new ProjectContext();
        // The LinkedHashSet keeps the two tech domains in the order they were given.
        project.addApplicationConfiguration(RecorderApplicationConfiguration.createDesktopApplicationConfiguration("*\\notepad.exe", "",
                new LinkedHashSet<String>(Arrays.asList("Win32", "WPF"))));
        project.addApplicationConfiguration(RecorderApplicationConfiguration.parse("", "", "", RecorderBrowserType.GoogleChrome,
                Collections.singleton("Auto"), new RecorderBrowserBaseStateInfo("", "", "", new Pattern(""), "", new Pattern(""), "",
                        "//BrowserApplication", "http://localhost/app")));
        project.addApplicationConfiguration(RecorderApplicationConfiguration.parse("", "", "Pixel 3", null, Collections.singleton("Auto"), null));
        // The "delay" parameter is the one the XML check finds with used false, optional true and
        // isFromClassMap true.
        List<IParameter> parameters = Arrays.<IParameter>asList(new Parameter("text", "hello", "String", "", true, false, false),
                new Parameter("delay", "", "int", "5", false, true, true));
        RecorderAction typeKeys = RecorderAction.createFunction("TextField", "typeKeys", parameters, "//TextField[1]");
        // The last validated locator is written as an attribute of the action and must survive
        // loading.
        typeKeys.setLastValidatedLocator("//TextField[@id='a']");
        project.setActions(Arrays.<IRecorderAction>asList(typeKeys,
                RecorderAction.createVerification("TextField", parameters.subList(0, 1), "//TextField[1]", null)));
        project.setOption("OPT_REPLAY_MODE", 1);
        // An empty value differs from the default "default", so it is written and loads back as
        // "", not as the default.
        project.setOption("OPT_ASSET_NAMESPACE", "");
        // The list holds an empty string and a null, and the map below a double, so such values
        // must also survive the round trip of options.
        project.setOption("OPT_CUSTOM_ATTRIBUTES", Arrays.<Object>asList("id", "", null));
        project.setOption("OPT_TRUELOG_MODE", Collections.singletonMap("a", 1.5));
        project.setRunBaseStateBeforeRecordAndReplay(false);
        project.setReplaySpeed(ReplaySpeed.Slow);
        return project;
    }

    @Test
    public void projectSavesAndLoadsBack()
    {
        ProjectContext project = createProject();
        String xml = new ProjectSerializer().convertToXml(project, DEFAULTS);
        // The declaration and the root element run together with no line break, and the root
        // carries version 15.0.
        Assert.assertTrue(xml, xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\"?><recorderProject version=\"15.0\">"));
        // Attributes in the expected fragments appear in alphabetical order, so a change in
        // attribute order breaks these checks.
        for (String part : new String[] { "<moduleNamePattern>*\\notepad.exe</moduleNamePattern>", "<techDomain>WPF</techDomain>",
                "<browserType>GoogleChrome</browserType>", "<url>http://localhost/app</url>", "<mobileDeviceName>Pixel 3</mobileDeviceName>",
                "<action actionName=\"typeKeys\" commonClass=\"TextField\" lastValidatedLocator=\"//TextField[@id='a']\"",
                "<parameter dataType=\"int\" isFromClassMap=\"true\" name=\"delay\" optional=\"true\" used=\"false\">",
                "<string>OPT_ASSET_NAMESPACE</string>", "<runBaseStateBeforeReplay>false</runBaseStateBeforeReplay>",
                "<replaySpeed>Slow</replaySpeed>" })
        {
            Assert.assertTrue(part, xml.contains(part));
        }

        String file = new File(mTemp.getRoot(), "project.xml").getPath();
        project.save(file, DEFAULTS);
        ProjectContext loaded = ProjectContext.load(file, DEFAULTS);

        Assert.assertEquals(project.getApplicationConfigurations(), loaded.getApplicationConfigurations());
        // Although the project holds desktop, browser and mobile configurations, its loaded type
        // is Browser.
        Assert.assertEquals(RecorderBaseStateType.Browser, loaded.getType());
        Assert.assertEquals(project.getOptions(), loaded.getOptions());
        Assert.assertEquals("", loaded.getOption("OPT_ASSET_NAMESPACE"));
        // Serializing the loaded project again must give the same text, so nothing is lost or
        // reordered on the way through the file.
        Assert.assertEquals(xml, new ProjectSerializer().convertToXml(loaded, DEFAULTS));
        IRecorderAction verification = loaded.getActions().get(1);
        Assert.assertTrue(verification.isVerification());
        Assert.assertEquals("//TextField[@id='a']", loaded.getActions().get(0).getLastValidatedLocator());
        Assert.assertTrue(loaded.getActions().get(0).getParameterByName("delay").isFromClassMap());
        // The project name is the file name without its directory.
        Assert.assertEquals("project.xml", loaded.getName());
        Assert.assertFalse(loaded.isDirty());
    }

    @Test
    public void optionsFollowTheDefaults()
    {
        ProjectContext project = createProject();
        project.setOption("OPT_REPLAY_MODE", 0);
        project.setOption("OPT_NOT_A_PROJECT_OPTION", "x");
        String xml = new ProjectSerializer().convertToXml(project, DEFAULTS);
        // an option at its default and an unknown option are not written
        Assert.assertFalse(xml.contains("OPT_REPLAY_MODE"));
        Assert.assertFalse(xml.contains("OPT_NOT_A_PROJECT_OPTION"));

        // without defaults, every option with a value is written, but none is read
        xml = new ProjectSerializer().convertToXml(project, null);
        Assert.assertTrue(xml.contains("<string>OPT_REPLAY_MODE</string>"));
        Assert.assertTrue(new ProjectSerializer().loadProject(new StringProjectContextSource(xml, "s"), null).getOptions().isEmpty());

        // the file's values replace the defaults
        Map<String, Object> defaults = new LinkedHashMap<String, Object>(DEFAULTS);
        defaults.put("OPT_SYNC_TIMEOUT", 7);
        ProjectContext loaded = new ProjectSerializer().loadProject(new StringProjectContextSource(xml, "s"), defaults);
        // OPT_SYNC_TIMEOUT is not in the file, so the default 7 is used; OPT_ASSET_NAMESPACE is,
        // so its "" wins over "default".
        Assert.assertEquals(7, loaded.getOption("OPT_SYNC_TIMEOUT"));
        Assert.assertEquals("", loaded.getOption("OPT_ASSET_NAMESPACE"));
    }

    @Test
    public void baseStateTypeFollowsTheFile()
    {
        // Each case is a body for one application configuration and the base state type it must
        // load as: an empty url or a browser type gives Browser, the third case gives Browser from
        // its module name pattern even though a mobile device name is present, a device name with
        // an executable and a locator gives Mobile, and an executable alone gives Windows.
        String[][] cases = {
            { "<baseStateInfo><url/></baseStateInfo>", "Browser" },
            { "<baseStateInfo><browserType>Firefox</browserType></baseStateInfo>", "Browser" },
            { "<moduleNamePattern>C:/x/FIREFOX.EXE</moduleNamePattern><mobileDeviceName>d</mobileDeviceName><baseStateInfo/>", "Browser" },
            { "<mobileDeviceName>d</mobileDeviceName><baseStateInfo><executable>a.exe</executable><locator>//L</locator></baseStateInfo>", "Mobile" },
            { "<baseStateInfo><executable>a.exe</executable></baseStateInfo>", "Windows" },
        };
        for (String[] c : cases)
        {
            ProjectContext project = load("15.0", "<applicationConfiguration>" + c[0] + "</applicationConfiguration>");
            // The fragment is the assertion message, so a failure names the case that broke.
            Assert.assertEquals(c[0], c[1], project.getType().name());
        }
        // For the Mobile case the executable from the file is dropped, so the loaded base state
        // has an empty executable.
        Assert.assertEquals("", load("15.0", "<applicationConfiguration><mobileDeviceName>d</mobileDeviceName><baseStateInfo>"
                + "<executable>a.exe</executable><locator>//L</locator></baseStateInfo></applicationConfiguration>").getBaseStateInfo().getExecutable());

        // version 1.0 files always use the Auto tech domain; other files only when none is given
        String techDomain = "<applicationConfiguration><techDomain>Win32</techDomain></applicationConfiguration>";
        Assert.assertEquals(Collections.singleton("Auto"), load("1.0", techDomain).getApplicationConfigurations().get(0).getTechDomains());
        Assert.assertEquals(Collections.singleton("Win32"), load("15.0", techDomain).getApplicationConfigurations().get(0).getTechDomains());
        Assert.assertEquals(Collections.singleton("Auto"),
                load("15.0", "<applicationConfiguration/>").getApplicationConfigurations().get(0).getTechDomains());
    }

    @Test
    public void badFilesGiveTheSerializersError()
    {
        try
        {
            // A path that does not exist must fail with a RuntimeException rather than load an
            // empty project.
            new ProjectSerializer().loadProject(new File(mTemp.getRoot(), "missing.xml").getPath(), DEFAULTS);
            Assert.fail();
        }
        catch (RuntimeException e)
        {
            Assert.assertTrue(e.getMessage(), e.getMessage().contains("missing.xml") && e.getMessage().contains("not found"));
        }
        // Truncated XML, text that is not XML, and null contents must all fail the same way.
        String[] badContents = { "<recorderProject version=\"15.0\"><agentOptions>", "no xml", null };
        for (String contents : badContents)
        {
            try
            {
                new ProjectSerializer().loadProject(new StringProjectContextSource(contents, "bad.xml"), DEFAULTS);
                Assert.fail(contents);
            }
            catch (RuntimeException e)
            {
                // The message starts with a fixed sentence naming the source, "bad.xml", and the
                // underlying error is kept as the cause.
                Assert.assertTrue(e.getMessage(), e.getMessage().startsWith("Could not load the script 'bad.xml': the file has invalid contents."));
                Assert.assertNotNull(e.getCause());
            }
        }
    }

    /**
     * Used by the base state tests so that each case needs only its applicationConfiguration body
     * and a version.
     */
    private static ProjectContext load(String version, String body)
    {
        String xml = "<recorderProject version=\"" + version + "\">" + body + "</recorderProject>";
        return new ProjectSerializer().loadProject(new StringProjectContextSource(xml, "s"), DEFAULTS);
    }
}
