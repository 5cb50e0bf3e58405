/*
 * Checks which tech domains a BrowserBaseState keeps. With no domains, or with only FLEX, it falls
 * back to a single Auto domain. XBROWSER and FLEX given together are both kept, in the order they
 * were given.
 */
package com.borland.silktest.jtf;

import com.borland.silktest.jtf.common.TechDomain;

import org.junit.Assert;
import org.junit.Test;

public class _TestBrowserBaseState
{
    @Test
    public void noTechDomains()
    {
        final BrowserBaseState baseState = new BrowserBaseState(
            "C:/iexplore.exe", "www.google.com");
        Assert.assertEquals(1, baseState.getTechDomains().size());
        // A new TechDomain("Auto") matches through equals, so the default need not be the same
        // instance.
        Assert.assertEquals(new TechDomain("Auto"), baseState.getTechDomains().iterator().next());
    }

    @Test
    public void autoTechDomain()
    {
        final BrowserBaseState baseState = new BrowserBaseState(
            "C:/iexplore.exe", "www.google.com", new TechDomain("Auto"));
        Assert.assertEquals(1, baseState.getTechDomains().size());
        Assert.assertEquals(new TechDomain("Auto"), baseState.getTechDomains().toArray()[0]);
    }

    @Test
    public void withNotBrowserTechDomains()
    {
        final BrowserBaseState baseState = new BrowserBaseState(
            "C:/iexplore.exe", "www.google.com", TechDomain.FLEX);
        Assert.assertEquals(1, baseState.getTechDomains().size());
        // A lone FLEX is replaced by Auto rather than kept.
        Assert.assertEquals(new TechDomain("Auto"), baseState.getTechDomains().iterator().next());
    }

    @Test
    public void withExplicitTechDomains()
    {
        final BrowserBaseState baseState = new BrowserBaseState(
            "C:/iexplore.exe", "www.google.com", TechDomain.XBROWSER, TechDomain.FLEX);
        Assert.assertEquals(2, baseState.getTechDomains().size());
        // The assertions on toArray indices require the collection to keep the argument order.
        Assert.assertEquals(TechDomain.XBROWSER, baseState.getTechDomains().toArray()[0]);
        Assert.assertEquals(TechDomain.FLEX, baseState.getTechDomains().toArray()[1]);
    }
}
