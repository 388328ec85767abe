/*
 * Maps a fixed index to a new RemoteService or DatabaseService for the stored component on each
 * get() call; indices 0 to 9 have cases, and all others reach the default.
 */
package app.di;

public final class ServiceFactory implements javax.inject.Provider {
    public final int index;
    public final ComponentImpl component;

    public ServiceFactory(ComponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        int index = this.index;
        ComponentImpl component = this.component;
        // The typed null argument only selects which constructor overload is used.
        switch (index) {
            case 0:
                return new RemoteService(component, (ServiceBindingZero) null);
            case 1:
                // Index 1 is the only case that uses the one-argument RemoteService constructor.
                return new RemoteService(component);
            case 2:
                return new DatabaseService(component, (ServiceBindingTwo) null);
            case 3:
                return new RemoteService(component, (ServiceBindingThree) null);
            case 4:
                return new RemoteService(component, (ServiceBindingFour) null);
            case 5:
                return new RemoteService(component, (ServiceBindingFive) null);
            case 6:
                return new DatabaseService(component, (ServiceBindingSix) null);
            case 7:
                // Indices 7 and 8 cast null to Object, which selects each class's overload whose
                // second parameter accepts Object.
                return new RemoteService(component, (Object) null);
            case 8:
                return new DatabaseService(component, (Object) null);
            case 9:
                return new DatabaseService(component, (ServiceBindingNine) null);
            // Covers index 10 and any out-of-range index, including negatives.
            default:
                return new RemoteService(component, (ServiceBindingTen) null);
        }
    }
}
