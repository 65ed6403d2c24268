package com.weldeza.lucky;

import static org.junit.Assert.assertEquals;

import com.obvadex.arouter.ARouteHelper;
import com.obvadex.arouter.annotation.RouterMethod;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The routing layer that the modules talk through: bound @RouterMethod methods, providers not in the build. */
@RunWith(RobolectricTestRunner.class)
public class RoutingTest {

    /** Stands where MainActivity binds its tab switch. */
    public static class TabHost {
        final List<Integer> positions = new ArrayList<>();

        @RouterMethod("/main/CurrentItemPosition")
        public void setCurrentItemPosition(int position) {
            positions.add(position);
        }
    }

    @After
    public void forgetApplication() {
        Backend.forgetApplication();
    }

    @Test
    public void boundMethodIsReachedUntilUnbound() {
        ARouteHelper.init(RuntimeEnvironment.getApplication(), false);
        TabHost host = new TabHost();
        ARouteHelper.bind(host);
        ARouteHelper.build("/main/CurrentItemPosition").invoke(2);
        ARouteHelper.unBind(host);
        ARouteHelper.build("/main/CurrentItemPosition").invoke(3);
        assertEquals(List.of(2), host.positions);
    }

    @Test
    public void providerOutsideTheBuildIsANoOp() {
        ARouteHelper.init(RuntimeEnvironment.getApplication(), false);
        ARouteHelper.routeProvider("/task/ProviderPage", "/task/TaskAnalysisLogEvent", "cpAPPSplashStart", "");
    }
}
