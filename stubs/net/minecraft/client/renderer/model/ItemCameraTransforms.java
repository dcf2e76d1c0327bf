// Stand-in for Minecraft's ItemCameraTransforms (the host): the views an item is drawn in.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        /**
         * Lacks Minecraft's NONE and HEAD.
         */
        THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND, GUI, GROUND, FIXED
    }
}
