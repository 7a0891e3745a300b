import com.raltetor.internal.regassist.batch.*;
import com.raltetor.regassist.dm.*;
var project = new RAProject();
System.out.println("result: " + RegAssistBatchRunner.run(project, "example/registers.ctrl"));
System.out.println("registers: " + project.getRegisters());
System.out.println("custom data: " + RACustomDataFactory.getCustomData());
/exit
