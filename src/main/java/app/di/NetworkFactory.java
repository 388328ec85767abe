/*
 * Builds one of two service types, DatabaseService or RemoteService, for a fixed index given at
 * construction, and always passes the stored component. Each call to get() creates a new instance,
 * and nothing is cached here.
 */
package app.di;

import shared.SharedBinding;

public final class NetworkFactory implements javax.inject.Provider {
    /**
     * Read only in get(). Values 0 through 28 have their own case, and every other value, negative
     * ones included, falls to the default branch.
     */
    public final int index;
    /**
     * Passed unchanged as the first argument of every service this factory builds.
     */
    public final ComponentImpl component;

    public NetworkFactory(ComponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Copies the fields into locals before the switch; get() reads no other state.
        int index = this.index;
        ComponentImpl component = this.component;
        // The typed null argument only selects which constructor overload is used.
        switch (index) {
            case 0:
                // Example: index 0 yields a new DatabaseService built through the
                // NetworkBindingZero overload.
                return new DatabaseService(component, (NetworkBindingZero) null);
            case 1:
                return new DatabaseService(component, (NetworkBindingOne) null);
            case 2:
                return new DatabaseService(component, (NetworkBindingTwo) null);
            case 3:
                return new DatabaseService(component, (NetworkBindingThree) null);
            case 4:
                return new RemoteService(component, (NetworkBindingFour) null);
            case 5:
                return new RemoteService(component, (NetworkBindingFive) null);
            case 6:
                // Index 6 is the only case here that uses the one-argument DatabaseService
                // constructor, with no overload selector.
                return new DatabaseService(component);
            case 7:
                return new RemoteService(component, (NetworkBindingSeven) null);
            case 8:
                // Indices 8 and 9 share the SharedBinding selector type, one for each service
                // class.
                return new DatabaseService(component, (SharedBinding) null);
            case 9:
                return new RemoteService(component, (SharedBinding) null);
            case 10:
                return new DatabaseService(component, (NetworkBindingTen) null);
            case 11:
                return new RemoteService(component, (NetworkBindingEleven) null);
            case 12:
                return new RemoteService(component, (NetworkBindingTwelve) null);
            case 13:
                return new RemoteService(component, (NetworkBindingThirteen) null);
            case 14:
                return new RemoteService(component, (NetworkBindingFourteen) null);
            case 15:
                return new RemoteService(component, (NetworkBindingFifteen) null);
            case 16:
                return new RemoteService(component, (NetworkBindingSixteen) null);
            case 17:
                return new RemoteService(component, (NetworkBindingSeventeen) null);
            case 18:
                return new RemoteService(component, (NetworkBindingEighteen) null);
            case 19:
                return new RemoteService(component, (NetworkBindingNineteen) null);
            case 20:
                return new RemoteService(component, (NetworkBindingTwenty) null);
            case 21:
                return new DatabaseService(component, (NetworkBindingTwentyOne) null);
            case 22:
                return new RemoteService(component, (NetworkBindingTwentyTwo) null);
            case 23:
                return new RemoteService(component, (NetworkBindingTwentyThree) null);
            case 24:
                return new RemoteService(component, (NetworkBindingTwentyFour) null);
            case 25:
                return new RemoteService(component, (NetworkBindingTwentyFive) null);
            case 26:
                return new RemoteService(component, (NetworkBindingTwentySix) null);
            case 27:
                return new RemoteService(component, (NetworkBindingTwentySeven) null);
            case 28:
                return new RemoteService(component, (NetworkBindingTwentyEight) null);
            // Reached for index 29 and for any index outside 0 to 28, so an unexpected index still
            // yields a RemoteService instead of failing.
            default:
                return new RemoteService(component, (NetworkBindingTwentyNine) null);
        }
    }
}
