// Stand-in of Forge.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ViewportEvent extends Event {
    /** Starts with the game's fog distances; they apply only when a subscriber cancels the event. */
    public static class RenderFog extends ViewportEvent {
        public float near, far;
        public RenderFog(float near, float far) { this.near = near; this.far = far; }
        public void setNearPlaneDistance(float near) { this.near = near; }
        public void setFarPlaneDistance(float far) { this.far = far; }
    }

    public static class ComputeFogColor extends ViewportEvent {
        public float red, green, blue;
        public ComputeFogColor(float red, float green, float blue) { this.red = red; this.green = green; this.blue = blue; }
        public void setRed(float red) { this.red = red; }
        public void setGreen(float green) { this.green = green; }
        public void setBlue(float blue) { this.blue = blue; }
    }
}
