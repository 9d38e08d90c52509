package unnamed;

import org.jetbrains.annotations.NotNull;

public interface BuildableRequest extends UnSafeRequest {
  @Override
  @NotNull
  UnSafeRequest.Builder<? extends BuildableRequest> newCopyBuilder();
}
