// Stand-in for Yandex MapKit (not served to this build): plain data, no rendering. Written from the app's calls.
package com.yandex.mapkit.search;

import java.util.List;

public class Address {
    private final List<Component> components;

    public Address(List<Component> components) { this.components = components; }

    public List<Component> getComponents() { return components; }

    public static class Component {
        public enum Kind { UNKNOWN, COUNTRY, PROVINCE, REGION, AREA, LOCALITY, DISTRICT, STREET, HOUSE }

        private final String name;
        private final List<Kind> kinds;

        public Component(String name, List<Kind> kinds) {
            this.name = name;
            this.kinds = kinds;
        }

        public String getName() { return name; }

        public List<Kind> getKinds() { return kinds; }
    }
}
